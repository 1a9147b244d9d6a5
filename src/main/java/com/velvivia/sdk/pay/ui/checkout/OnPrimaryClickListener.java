/*
 * The callback PayOptionView calls when its underlined title text is tapped.
 */
package com.velvivia.sdk.pay.ui.checkout;

/**
 * 提示文本点击回调
 */
public interface OnPrimaryClickListener {
  public void onPrimaryClick();
}
