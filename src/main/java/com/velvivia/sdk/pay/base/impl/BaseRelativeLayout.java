/*
 * Base for RelativeLayout views built in code. Unlike BaseLinearLayout it has no method that runs
 * the steps in order, and it declares no listener or attach step.
 */
package com.velvivia.sdk.pay.base.impl;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 代码构建的RelativeLayout视图基类，构建步骤由子类自己调用
 *
 */
public abstract class BaseRelativeLayout extends RelativeLayout {

  /**
   * 子视图ID的起始值
   */
  protected final int baseId = 1000;
  protected final Context viewContext;

  public BaseRelativeLayout(Context context) {
    super(context);
    viewContext = context;
  }

  /**
   * showLayout is declared next to the build steps, and the subclass decides when it runs relative
   * to them.
   */
  public abstract void showLayout();

  public abstract void createViews();

  public abstract void assignIds();

  public abstract void applyLayout();

  public abstract void bindContent();

  public abstract void applyStyle();
}
