package com.velvivia.sdk.pay.ui.checkout;

import android.view.View;

/**
 * 提示文本点击回调
 */
final class PrimaryClickAdapter implements View.OnClickListener {

  final PayOptionView owner;

  PrimaryClickAdapter(PayOptionView payOptionView) {
    owner = payOptionView;
  }

  @Override
  public final void onClick(View v) {
    // The listener is read on each click; a click before it is set does nothing.
    if (owner.primaryListener != null) {
      owner.primaryListener.onPrimaryClick();
    }
  }
}
