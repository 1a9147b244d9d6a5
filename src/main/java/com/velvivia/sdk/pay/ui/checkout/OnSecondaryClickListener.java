/*
 * The callback PayOptionView calls when its action button is tapped.
 */
package com.velvivia.sdk.pay.ui.checkout;

/**
 * 按钮点击回调
 */
public interface OnSecondaryClickListener {
  public void onSecondaryClick();
}
