package com.velvivia.sdk.pay.ui.checkout;

import android.view.View;

/**
 * 按钮点击回调
 */
final class SecondaryClickAdapter implements View.OnClickListener {

  final PayOptionView owner;

  SecondaryClickAdapter(PayOptionView noResuiContinueView) {
    owner = noResuiContinueView;
  }

  @Override
  public final void onClick(View v) {
    // Read on every click, so setSecondaryListener must run before the first.
    owner.secondaryListener.onSecondaryClick();
  }
}
