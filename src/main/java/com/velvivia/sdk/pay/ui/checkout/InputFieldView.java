/*
 * A horizontal amount-entry row: a grey label, a 230dp numeric EditText, and a unit label that is
 * created but kept GONE. The label comes from a string resource in bindContent and can be replaced
 * with setLabel. Text goes in through setInputText or setInputValue, which behave the same, and
 * comes back trimmed from getInputText. disableInput turns the field into a read-only display by
 * stopping both editing and focus.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivia.sdk.common.res.StringKeys;
import com.velvivia.sdk.common.util.ResUtil;
import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;
import com.velvivia.sdk.pay.util.DrawableUtil;

/**
 * 输入金额
 *
 */
public final class InputFieldView extends BaseLinearLayout {

  private TextView labelText;
  /**
   * 金额输入框
   */
  private EditText inputField;
  /**
   * 单位
   */
  private TextView unitText;

  public InputFieldView(Context context) {
    super(context);
    initViews();
  }

  /**
   * 设置输入框的KeyListener
   */
  public final void setInputKeyListener(KeyListener keyListener) {
    // TextView.setKeyListener also sets the input type from the listener, so this can override the
    // numeric type chosen in applyStyle.
    inputField.setKeyListener(keyListener);
  }

  /**
   * 设置标题文本
   */
  public final void setLabel(String label) {
    this.labelText.setText(label);
  }

  /**
   * 构建视图
   */
  @Override
  public final void attachViews() {
    // 创建布局层次
    addView(this.labelText);
    addView(this.inputField);
    // The unit view is attached but GONE, so it takes no space in the row.
    addView(this.unitText);
  }

  /**
   * 设置输入框提示文本内容
   */
  public final void setHint(String inputHint) {
    inputField.setHint(inputHint);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    labelText = new TextView(viewContext);
    inputField = new EditText(viewContext);
    unitText = new TextView(viewContext);
  }

  /**
   * 设置输入框显示内容
   */
  public final void setInputText(String inputText) {
    inputField.setText(inputText);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    labelText.setId(baseId + 1);
    inputField.setId(baseId + 2);
  }

  /**
   * 设置输入框显示内容
   */
  public final void setInputValue(String inputValue) {
    inputField.setText(inputValue);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    // 面板布局
    LayoutParams rowLayout = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    rowLayout.setMargins(DisplayUtil.dpToPx(viewContext, 20f),
        DisplayUtil.dpToPx(viewContext, 10f), 0, 0);
    setLayoutParams(rowLayout);
    setOrientation(HORIZONTAL);

    // 标题布局
    LayoutParams tl = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    tl.setMargins(0, 0, 0, 0);
    labelText.setLayoutParams(tl);

    // 输入框布局
    LayoutParams inLayout = new LayoutParams(
        DisplayUtil.dpToPx(viewContext, 230f),
        LayoutParams.WRAP_CONTENT);

    // Fixed at 230dp plus 22dp after it, so the row needs 20dp, the label's width, and 252dp more;
    // the width does not shrink on narrower parents.
    inLayout.setMargins(0, 0, DisplayUtil.dpToPx(viewContext, 22f),
        0);
    inputField.setLayoutParams(inLayout);

    // 单位布局
    LayoutParams ul = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    ul.setMargins(0, 0, 0, 0);
    unitText.setLayoutParams(ul);
  }

  /**
   * 设置显示内容
   */
  @Override
  public final void bindContent() {

    labelText.setText(ResUtil.getString(viewContext,
        StringKeys.INPUT_LABEL));
    unitText.setText("元");
  }

  @Override
  public final void bindListeners() {

  }

  /**
   * 设置外观
   */
  @Override
  public final void applyStyle() {
    labelText.setTextColor(Color.rgb(138, 138, 138));
    labelText.setTextSize(18f);
    // Number class with no decimal or sign flag, so only digits can be typed.
    inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
    inputField.setBackgroundDrawable(DrawableUtil.getAssetDrawable(
        viewContext, "qc_et_bg.png"));
    // 单位
    unitText.setTextColor(Color.rgb(138, 138, 138));
    unitText.setTextSize(18f);
    unitText.setVisibility(View.GONE);
  }

  /**
   * 获取输入框中输入的内容
   */
  public final String getInputText() {
    // Trimmed, so a field holding only spaces returns an empty string.
    return inputField.getText().toString().trim();
  }

  /**
   * 让输入框不可输入
   */
  public final void disableInput() {
    // Focus is switched off as well as the enabled state, so the field takes neither taps nor
    // keyboard focus; no method here re-enables it.
    inputField.setEnabled(false);
    inputField.setFocusable(false);
    inputField.setFocusableInTouchMode(false);

  }
}
