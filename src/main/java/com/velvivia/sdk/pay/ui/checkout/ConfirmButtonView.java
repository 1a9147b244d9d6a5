/*
 * A single full-width confirm button with 20dp side insets and 30dp above it, showing white text
 * on a pressed/unpressed image background. The constructor hands construction to the inherited
 * initViews. bindListeners registers nothing, so setButtonClickListener is the only way to react
 * to taps.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.velvivia.sdk.common.res.StringKeys;
import com.velvivia.sdk.common.util.ResUtil;
import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;
import com.velvivia.sdk.pay.util.DrawableUtil;

/**
 * 确认按钮视图
 *
 */
public final class ConfirmButtonView extends BaseLinearLayout {

  private Button confirmButton;

  public ConfirmButtonView(Context context) {
    super(context);
    initViews();
  }

  /**
   * 设置按钮点击回调
   */
  public final void setButtonClickListener(View.OnClickListener onClickListener) {
    // This is the button's only click handler; a later call replaces the earlier one.
    confirmButton.setOnClickListener(onClickListener);
  }

  /**
   * 确认按钮
   */
  @Override
  public final void attachViews() {
    this.addView(confirmButton);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    confirmButton = new Button(viewContext);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    confirmButton.setId(baseId + 1);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    // 确认按钮
    LayoutParams confirmLayout = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    // The width is MATCH_PARENT less the 20dp insets, e.g. a 360dp-wide parent gives a 320dp-wide
    // button.
    confirmLayout.setMargins(DisplayUtil.dpToPx(viewContext, 20f),
        DisplayUtil.dpToPx(viewContext, 30f), DisplayUtil.dpToPx(viewContext, 20f), 0);
    confirmButton.setLayoutParams(confirmLayout);
    // 设置按钮背景
    confirmButton.setBackgroundDrawable(DrawableUtil.createStateDrawable(
        viewContext, "qc_btpay_up.png",
        "qc_btpay_down.png"));
  }

  /**
   * 设置按钮显示内容
   */
  @Override
  public final void bindContent() {

    // 按钮文本
    confirmButton.setText(ResUtil.getString(viewContext,
        StringKeys.CONFIRM_BUTTON));
  }

  /**
   * 绑定事件
   */
  @Override
  public final void bindListeners() {
  }

  /**
   * 设置外观
   */
  @Override
  public final void applyStyle() {

    // Padding is vertical only; horizontal padding is zero, so the width comes entirely from the
    // layout params.
    confirmButton.setPadding(0,
        DisplayUtil.dpToPx(viewContext, 7f), 0,
        DisplayUtil.dpToPx(viewContext, 8f));
    confirmButton.setTextColor(Color.WHITE);
    // Passing pixels with COMPLEX_UNIT_PX means the system font scale is not applied, unlike the
    // sp sizes the other views here use.
    confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dpToPx(viewContext,
        14f));
  }
}
