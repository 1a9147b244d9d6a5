/*
 * A grid cell showing a centred number on a pressed/unpressed background, reading "00" until
 * setNumberText replaces it. Its own params are AbsListView params for use as an adapter item
 * view. The inner text fills the cell less a 3dp margin on every side, and getValueText exposes
 * the TextView for anything the setter doesn't cover.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;
import com.velvivia.sdk.pay.util.DrawableUtil;

/**
 * 数字文本视图
 *
 */
public final class NumberTextView extends BaseLinearLayout {

  private TextView valueText;

  public NumberTextView(Context context) {
    super(context);
    initViews();
  }

  /**
   * 设置显示文本内容
   */
  public final void setNumberText(String numberText) {
    valueText.setText(numberText);
  }

  /**
   * 构建视图布局
   */
  @Override
  public final void attachViews() {
    addView(this.valueText);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    valueText = new TextView(viewContext);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    valueText.setId(baseId + 1);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    this.setLayoutParams(new AbsListView.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT));
    // 设置输入布局
    LinearLayout.LayoutParams valueLayout = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    // A 3dp margin on each side leaves 3 + 3 = 6dp between the backgrounds of two neighbouring
    // cells.
    valueLayout.setMargins(DisplayUtil.dpToPx(viewContext, 3f),
        DisplayUtil.dpToPx(viewContext, 3f), DisplayUtil.dpToPx(viewContext, 3f),
        DisplayUtil.dpToPx(viewContext, 3f));
    valueText.setGravity(Gravity.CENTER);

    valueText.setLayoutParams(valueLayout);
    // 7dp top and bottom padding adds height around the centred text.
    valueText.setPadding(0, DisplayUtil.dpToPx(viewContext, 7f),
        0, DisplayUtil.dpToPx(viewContext, 7f));
    valueText.setBackgroundDrawable(DrawableUtil.createStateDrawable(
        viewContext, "qc_num_bg_up.png",
        "qc_num_bg_down.png"));
  }

  /**
   * 设置显示文本内容
   */
  @Override
  public final void bindContent() {

    valueText.setText("00");
  }

  @Override
  public final void bindListeners() {

  }

  /**
   * 设置外观
   */
  @Override
  public final void applyStyle() {
    valueText.setTextColor(0xff8a8a8a);
  }

  /**
   * 获取valueText
   */
  public final TextView getValueText() {
    // Returned so callers can restyle or read the cell's text directly.
    return this.valueText;
  }

}
