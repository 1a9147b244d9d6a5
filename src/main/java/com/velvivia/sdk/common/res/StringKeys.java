/*
 * Constant names of string resources, all with the qc_ prefix, for lookup by name through
 * ResUtil.getString instead of through generated ids.
 */
package com.velvivia.sdk.common.res;

/**
 * 字符串资源的名称，见res/values/strings.xml
 *
 */
public final class StringKeys {

  public static final String AMOUNT_LABEL = "qc_amount_label";
  public static final String PAY_BUTTON = "qc_pay_button";
  public static final String SECOND_PAY_BUTTON = "qc_second_pay_button";
  public static final String CONFIRM_BUTTON = "qc_confirm_button";
  public static final String GRID_TITLE = "qc_grid_title";
  public static final String INPUT_LABEL = "qc_input_label";
  public static final String OPTION_TIP = "qc_option_tip";
  public static final String ROW_TITLE = "qc_row_title";

  /**
   * Private constructor, so the class only carries constants and is never instantiated.
   */
  private StringKeys() {
  }
}
