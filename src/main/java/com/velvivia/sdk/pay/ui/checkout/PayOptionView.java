/*
 * A centred row with an action button and an underlined blue link-style text, each 139dp wide,
 * that pass taps to OnSecondaryClickListener and OnPrimaryClickListener. bindListeners installs a
 * PrimaryClickAdapter and a SecondaryClickAdapter, each holding this view and reading its current
 * listener on every click. So listeners can be set or replaced at any time after construction, and
 * a tap with no listener set is ignored. Both texts start from string resources and can be changed
 * with setTitle and setActionText.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivia.sdk.common.res.StringKeys;
import com.velvivia.sdk.common.util.ResUtil;
import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;
import com.velvivia.sdk.pay.util.DrawableUtil;

/**
 * 
 * 提示&按钮效果视图
 */
public final class PayOptionView extends BaseLinearLayout {

  /**
   * An inner row that holds both children; it is added to this view as one unit, so the outer
   * CENTER gravity centres the pair together.
   */
  private LinearLayout container;
  private TextView titleText;
  private Button actionButton;
  /**
   * Package-private so the click adapters can read them at click time; both stay null until their
   * setters run, and the adapters skip a click while theirs is null.
   */
  OnPrimaryClickListener primaryListener;
  OnSecondaryClickListener secondaryListener;

  public PayOptionView(Context context) {
    super(context);
    initViews();
  }

  /**
   * 设置提示文本的点击回调
   */
  public final void setPrimaryListener(
      OnPrimaryClickListener primaryListener) {
    // Takes effect on the next tap; passing null makes title taps do nothing again.
    this.primaryListener = primaryListener;
  }

  /**
   * 设置按钮的点击回调
   */
  public final void setSecondaryListener(
      OnSecondaryClickListener secondaryListener) {
    this.secondaryListener = secondaryListener;
  }

  /**
   * 设置提示控件显示内容
   */
  public final void setTitle(String titleText) {
    this.titleText.setText(titleText);
  }

  /**
   * 构建布局层次
   */
  @Override
  public final void attachViews() {
    // 加入容器
    this.container.addView(actionButton);
    // The button is added first, so in the container's default horizontal orientation it sits to
    // the left of the text.
    this.container.addView(titleText);
    this.addView(this.container);
  }

  /**
   * Replaces the button text, which bindContent first sets to the confirm-button string.
   */
  public final void setActionText(String actionText) {
    this.actionButton.setText(actionText);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    container = new LinearLayout(viewContext);
    titleText = new TextView(viewContext);
    actionButton = new Button(viewContext);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    titleText.setId(baseId + 1);
    actionButton.setId(baseId + 2);
    container.setId(baseId + 3);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    LayoutParams rowLayout = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    rowLayout.setMargins(0,
        DisplayUtil.dpToPx(viewContext, 18f), 0, 0);
    setLayoutParams(rowLayout);
    this.setGravity(Gravity.CENTER);

    LayoutParams titleLayout = new LayoutParams(
        DisplayUtil.dpToPx(viewContext, 139f),
        LayoutParams.WRAP_CONTENT);
    titleLayout.setMargins(0, 0,
        DisplayUtil.dpToPx(viewContext, 10f), 0);
    // The same 15dp by 7dp padding as the button, so both texts sit at the same inset.
    titleText.setPadding(DisplayUtil.dpToPx(viewContext, 15f),
        DisplayUtil.dpToPx(viewContext, 7f), DisplayUtil.dpToPx(viewContext, 15f),
        DisplayUtil.dpToPx(viewContext, 7f));
    titleText.setLayoutParams(titleLayout);

    LayoutParams buttonLayout = new LayoutParams(
        DisplayUtil.dpToPx(viewContext, 139f),
        LayoutParams.WRAP_CONTENT);
    // The margins fall on the outer sides: 10dp left of the button and 10dp right of the text. So
    // the pair spans 10 + 139 + 139 + 10 = 298dp, with the two children touching.
    buttonLayout.setMargins(DisplayUtil.dpToPx(viewContext, 10f), 0,
        0, 0);
    actionButton.setPadding(DisplayUtil.dpToPx(viewContext, 15f),
        DisplayUtil.dpToPx(viewContext, 7f), DisplayUtil.dpToPx(viewContext, 15f),
        DisplayUtil.dpToPx(viewContext, 7f));
    actionButton.setLayoutParams(buttonLayout);
  }

  /**
   * 设置控件显示内容
   */
  @Override
  public final void bindContent() {
    titleText.setText(ResUtil.getString(viewContext,
        StringKeys.OPTION_TIP));
    // The action button uses the confirm-button string until setActionText overrides it.
    actionButton.setText(ResUtil.getString(viewContext,
        StringKeys.CONFIRM_BUTTON));
  }

  /**
   * 绑定响应
   */
  @Override
  public final void bindListeners() {
    // Each adapter keeps this view rather than a listener, so later setter calls take effect
    // without rebinding.
    titleText.setOnClickListener(new PrimaryClickAdapter(
        this));
    actionButton.setOnClickListener(new SecondaryClickAdapter(
        this));
  }

  /**
   * 设置控件外观
   */
  @Override
  public final void applyStyle() {
    titleText.setTextSize(15f);
    // setFlags replaces the paint's whole flag set with the underline flag alone, rather than
    // adding it to the flags already there.
    titleText.getPaint().setFlags(
        Paint.UNDERLINE_TEXT_FLAG);
    titleText.setTextColor(0xff3b75b5);
    actionButton.setTextColor(Color.WHITE);
    actionButton.setTextSize(16f);
    actionButton.setBackgroundDrawable(DrawableUtil.createStateDrawable(
        viewContext, "qc_btn_bg_up.png",
        "qc_btn_bg_down.png"));
  }

}
