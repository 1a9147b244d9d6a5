package com.velvivia.sdk.pay.ui.checkout;

import android.view.View;

/**
 * 按钮点击回调
 */
final class SecondaryClickAdapter implements View.OnClickListener {

  final PayOptionView owner;

  SecondaryClickAdapter(PayOptionView payOptionView) {
    owner = payOptionView;
  }

  @Override
  public final void onClick(View v) {
    // Read on every click; a click before setSecondaryListener runs does nothing.
    if (owner.secondaryListener != null) {
      owner.secondaryListener.onSecondaryClick();
    }
  }
}
