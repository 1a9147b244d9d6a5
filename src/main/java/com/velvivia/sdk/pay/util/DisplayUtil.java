/*
 * Converts dp to pixels using the device's display density.
 */
package com.velvivia.sdk.pay.util;

import android.content.Context;

/**
 * 尺寸换算
 *
 */
public final class DisplayUtil {

  private DisplayUtil() {
  }

  /**
   * dp换算为像素，四舍五入
   */
  public static int dpToPx(Context context, float dp) {
    // At density 2.0, 14dp gives 28px; at 1.5, 13dp gives 19.5, which Math.round turns into 20.
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
