/*
 * A fixed 25dp-high row showing a grey title from a string resource and a green value text after
 * it, both 18sp. The value has a MATCH_PARENT width with a 50dp right margin. It is cut to one
 * line with a trailing ellipsis, so long values never wrap. Callers fill it with setValueText and
 * may replace the title with setTitleText.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.velvivia.sdk.common.res.StringKeys;
import com.velvivia.sdk.common.util.ResUtil;
import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;

/**
 * 一行两个文本的显示
 *
 */
public final class TwoTextView extends BaseLinearLayout {

  private TextView titleText;
  private TextView valueText;
  /**
   * Kept apart from the inherited viewContext and set before initViews; createViews, applyLayout
   * and bindContent all read it.
   */
  private Context context;

  public TwoTextView(Context context) {
    super(context);
    this.context = context;
    initViews();
  }

  /**
   * 设置第二个文本
   */
  public final void setValueText(String text) {
    valueText.setText(text);
  }

  /**
   * 构建视图
   */
  @Override
  public final void attachViews() {
    // 创建布局层次
    addView(this.titleText);
    addView(this.valueText);
  }

  /**
   * 设置标题显示内容
   */
  public final void setTitleText(String title) {
    titleText.setText(title);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    titleText = new TextView(context);
    valueText = new TextView(context);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    titleText.setId(baseId + 1);
    valueText.setId(baseId + 2);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    // The row and both children all use 25dp, so the row's height stays fixed whatever the text
    // size.
    LayoutParams pl = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        DisplayUtil.dpToPx(context, 25f));
    pl.setMargins(0, DisplayUtil.dpToPx(context, 6f), 0,
        0);
    setLayoutParams(pl);
    // NO_GRAVITY leaves the children at the start of the row.
    this.setHorizontalGravity(Gravity.NO_GRAVITY);

    LayoutParams tl = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        DisplayUtil.dpToPx(context, 25f));
    tl.setMargins(DisplayUtil.dpToPx(context, 20f), 0, 0,
        0);
    titleText.setLayoutParams(tl);

    LayoutParams vl = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        DisplayUtil.dpToPx(context, 25f));
    // The 50dp right margin keeps the value away from the row's right edge, and the ellipsis is
    // applied at that shortened width.
    vl.setMargins(0, 0, DisplayUtil.dpToPx(context, 50f),
        0);
    valueText.setLayoutParams(vl);
    valueText.setEllipsize(TextUtils.TruncateAt.END);
    // Single-line mode, so a long value ends in an ellipsis instead of wrapping inside the 25dp
    // height.
    valueText.setSingleLine();
  }

  /**
   * 设置显示文本内容
   */
  @Override
  public final void bindContent() {

    titleText.setText(ResUtil.getString(context,
        StringKeys.ROW_TITLE));
  }

  @Override
  public final void bindListeners() {

  }

  /**
   * 设置外观
   */
  @Override
  public final void applyStyle() {

    titleText.setTextColor(Color.rgb(138, 138, 138));
    titleText.setTextSize(18f);
    valueText.setTextColor(Color.rgb(77, 142, 34));
    valueText.setTextSize(18f);
  }
}
