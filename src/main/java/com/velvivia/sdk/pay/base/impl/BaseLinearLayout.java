/*
 * Base for LinearLayout views built in code. The constructor only stores the context. A subclass
 * calls initViews once its own fields are set, and initViews runs seven abstract build steps in
 * one fixed order.
 */
package com.velvivia.sdk.pay.base.impl;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 代码构建的LinearLayout视图基类
 *
 */
public abstract class BaseLinearLayout extends LinearLayout {

  /**
   * 子视图ID的起始值
   */
  protected final int baseId = 1000;
  protected final Context viewContext;

  /**
   * 只保存context，子类准备好后调用initViews
   */
  public BaseLinearLayout(Context context) {
    // Build steps are not called from here, because a superclass constructor calling overridden
    // methods would run them before the subclass's field initializers.
    super(context);
    viewContext = context;
  }

  /**
   * 按顺序执行构建步骤
   */
  protected final void initViews() {
    // Views are created before any step configures them, and attaching them to this layout comes
    // last, after ids, layout, content, listeners and style are applied.
    createViews();
    assignIds();
    applyLayout();
    bindContent();
    bindListeners();
    applyStyle();
    attachViews();
  }

  public abstract void createViews();

  public abstract void assignIds();

  public abstract void applyLayout();

  public abstract void bindContent();

  public abstract void bindListeners();

  public abstract void applyStyle();

  public abstract void attachViews();
}
