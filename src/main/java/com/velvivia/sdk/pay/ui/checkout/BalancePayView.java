/*
 * Builds the balance payment bar. The bar has an amount label on the left and a pay button pinned
 * to the right, with a second button to its left that starts out gone. The constructor runs the
 * build steps in a fixed order: create, ids, layout, content, style, then attach. So every child
 * exists before its id and params are set, and the pay button has its id before the second
 * button's LEFT_OF rule refers to it. The amount is read once from PayDataManager at construction;
 * callers can overwrite it with setAmountText and handle taps through setOnPayClickListener.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvivia.sdk.common.res.StringKeys;
import com.velvivia.sdk.common.util.ResUtil;
import com.velvivia.sdk.pay.base.impl.BaseRelativeLayout;
import com.velvivia.sdk.pay.data.PayDataManager;
import com.velvivia.sdk.pay.util.DisplayUtil;
import com.velvivia.sdk.pay.util.DrawableUtil;

/**
 * 支付面板视图
 *
 */
public final class BalancePayView extends BaseRelativeLayout {

  private Button payButton;
  private TextView amountText;
  private LinearLayout amountRow;
  private int state = 0;
  /**
   * Made GONE in applyStyle, and no method here shows it again; when visible it sits directly left
   * of payButton.
   */
  private Button hiddenButton;

  public BalancePayView(Context context) {
    super(context);
    createViews();
    assignIds();
    applyLayout();
    bindContent();
    applyStyle();
    showLayout();
  }

  /**
   * 显示布局
   */
  @Override
  public final void showLayout() {
    // 加入金额layout
    amountRow.addView(amountText);
    // Add order only sets drawing order; the RelativeLayout rules from applyLayout decide where
    // the buttons go.
    addView(this.amountRow);
    addView(this.hiddenButton);
    this.addView(this.payButton);
  }

  /**
   * 设置支付按钮的点击监听
   */
  public final void setOnPayClickListener(View.OnClickListener listener) {
    // Replaces any earlier listener on the pay button; the second button gets no listener in this
    // class.
    payButton.setOnClickListener(listener);
  }

  /**
   * 设置金额文本
   */
  public final void setAmountText(CharSequence amountText) {
    // Overwrites the text chosen in bindContent; spans survive only if the caller passes styled
    // text such as a Spanned.
    this.amountText.setText(amountText);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    // Must run first, because every later build step dereferences these fields.
    payButton = new Button(viewContext);
    amountText = new TextView(viewContext);
    amountRow = new LinearLayout(viewContext);
    hiddenButton = new Button(viewContext);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    // Ids are offsets from the inherited baseId; payButton's id is the anchor that hiddenButton's
    // LEFT_OF rule uses in applyLayout.
    payButton.setId(baseId + 2);
    amountText.setId(baseId + 3);
    amountRow.setId(baseId + 4);
    hiddenButton.setId(baseId + 5);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    // The panel spans the parent's width at a fixed 39dp height, with 6dp above and 5dp below.
    RelativeLayout.LayoutParams panelLayout = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(viewContext, 39f));
    panelLayout
        .setMargins(0, DisplayUtil.dpToPx(viewContext, 6f), 0, DisplayUtil.dpToPx(viewContext, 5f));
    setLayoutParams(panelLayout);

    // The row fills the bar's height, so its CENTER_VERTICAL gravity centres the amount text
    // within the 39dp panel.
    LinearLayout.LayoutParams amountRowLayout = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT);
    amountRowLayout.gravity = 15;
    amountRow.setOrientation(LinearLayout.HORIZONTAL);
    amountRow.setGravity(Gravity.CENTER_VERTICAL);
    amountRow.setLayoutParams(amountRowLayout);

    LinearLayout.LayoutParams amountTextLayout = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    amountTextLayout.setMargins(DisplayUtil.dpToPx(viewContext, 20f), 0, 0, 0);
    amountText.setLayoutParams(amountTextLayout);

    // 支付按钮
    RelativeLayout.LayoutParams payButtonLayout = new RelativeLayout.LayoutParams(
        DisplayUtil.dpToPx(viewContext, 79f), DisplayUtil.dpToPx(viewContext, 35f));
    // Pinned right and centred vertically, so a 35dp button in the 39dp bar leaves 2dp above and
    // 2dp below.
    payButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    payButtonLayout.addRule(RelativeLayout.CENTER_VERTICAL);
    payButtonLayout.setMargins(0, 0, DisplayUtil.dpToPx(viewContext, 12f), 0);
    payButton.setLayoutParams(payButtonLayout);

    RelativeLayout.LayoutParams hiddenButtonLayout = new RelativeLayout.LayoutParams(
        DisplayUtil.dpToPx(viewContext, 79f), DisplayUtil.dpToPx(viewContext, 35f));
    // LEFT_OF reads payButton's id, so assignIds must already have run. The same 12dp right margin
    // gives the same gap between the two buttons as between the pay button and the edge.
    hiddenButtonLayout.addRule(RelativeLayout.LEFT_OF, payButton.getId());
    hiddenButtonLayout.addRule(RelativeLayout.CENTER_VERTICAL);
    hiddenButtonLayout.setMargins(0, 0, DisplayUtil.dpToPx(viewContext, 12f), 0);
    hiddenButton.setLayoutParams(hiddenButtonLayout);

  }

  /**
   * 设置按钮显示内容
   */
  @Override
  public final void bindContent() {
    // 显示两个金额中较小的一个
    if (PayDataManager.getInstance().getOrderInfo().getAmount()
        - PayDataManager.getInstance().getAccountInfo().getBalance() > 0) {
      // Taken when the order amount exceeds the balance, so the balance is shown. Values are
      // divided by 100.0, e.g. amount 3000 and balance 1250 shows 12.5.
      amountText.setText(Html.fromHtml(ResUtil.getString(
          viewContext, StringKeys.AMOUNT_LABEL)
          + "<font color='#f57503'>"
          + PayDataManager.getInstance().getAccountInfo().getBalance()
          / 100.0 + "</font>" + " 元"));
    } else {
      // Taken when the balance covers the amount, including when they are equal. For example,
      // amount 3000 with balance 5000 shows 30.0, because the double division keeps one decimal
      // even for whole values.
      amountText.setText(Html.fromHtml(ResUtil.getString(
          viewContext, StringKeys.AMOUNT_LABEL)
          + "<font color='#f57503'>"
          + PayDataManager.getInstance().getOrderInfo().getAmount()
          / 100.0 + "</font>" + " 元"));
    }
    // 按钮文本
    payButton.setText(ResUtil.getString(viewContext,
        StringKeys.PAY_BUTTON));
    // The text is set even though applyStyle makes this button GONE.
    hiddenButton.setText(ResUtil.getString(viewContext,
        StringKeys.SECOND_PAY_BUTTON));
  }

  @Override
  public final void applyStyle() {
    // 设置容器背景
    this.setBackgroundDrawable(DrawableUtil.createRoundRectDrawable(
        new float[] { 0f, 0f, 0f, 0f, 10f, 10f,
            10f, 10f }, 0xffcfcfcf));

    amountText.setTextColor(0xff8a8a8a);
    payButton.setTextColor(Color.WHITE);
    // Both buttons get the same up/down image pair, so the second button matches the pay button
    // whenever it is visible.
    payButton.setBackgroundDrawable(DrawableUtil.createStateDrawable(
        viewContext, "qc_balancepay_up.png",
        "qc_balancepay_down.png"));
    hiddenButton.setTextColor(Color.WHITE);
    hiddenButton.setBackgroundDrawable(DrawableUtil.createStateDrawable(
        viewContext, "qc_balancepay_up.png",
        "qc_balancepay_down.png"));
    // Hidden by default, so only the pay button shows next to the amount.
    hiddenButton.setVisibility(View.GONE);
  }

  /**
   * 获取支付按钮
   */
  public final Button getPayButton() {
    // Hands out the button itself, so callers can change more than its click listener.
    return this.payButton;
  }
}
