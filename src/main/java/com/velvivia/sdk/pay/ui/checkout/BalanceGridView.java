/*
 * A GridView whose measured height covers all of its rows, so it never scrolls on its own.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.widget.GridView;

/**
 * 测量时展开全部内容高度的GridView
 *
 */
public final class BalanceGridView extends GridView {

  /**
   * 构造方法
   */
  public BalanceGridView(Context context) {
    super(context);
  }

  // 高度以AT_MOST和最大尺寸测量，使全部行都显示出来
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The shift keeps the size within the 30 bits that MeasureSpec reserves for size, below the
    // two mode bits.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
