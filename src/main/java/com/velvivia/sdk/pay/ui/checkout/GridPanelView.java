/*
 * A horizontal row with a grey title on the left and a six-column BalanceGridView beside it. The
 * grid grows to show every row instead of scrolling. Callers supply the items through
 * setGridAdapter and react to taps through setItemClickListener. The title comes from a string
 * resource and can be replaced with setTitle; bindListeners is empty, so item clicks are the only
 * interaction.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvivia.sdk.common.res.StringKeys;
import com.velvivia.sdk.common.util.ResUtil;
import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;

/**
 * 网格面板视图
 *
 */
public final class GridPanelView extends BaseLinearLayout {

  private BalanceGridView gridView;
  private TextView titleText;

  public GridPanelView(Context context) {
    super(context);
    initViews();
  }

  /**
   * 设置图标表格的ItemClick事件
   */
  public final void setItemClickListener(
      AdapterView.OnItemClickListener onItemClickListener) {
    gridView.setOnItemClickListener(onItemClickListener);
  }

  /**
   * 设置适配器
   */
  public final void setGridAdapter(BaseAdapter adapter) {
    // The adapter sets the item count; with six columns, eight items fill two rows, and
    // BalanceGridView measures both at full height.
    gridView.setAdapter(adapter);
  }

  /**
   * 设置标题显示内容
   */
  public final void setTitle(String title) {
    titleText.setText(title);
  }

  /**
   * 构建视图
   */
  @Override
  public final void attachViews() {
    addView(titleText);
    addView(gridView);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    titleText = new TextView(viewContext);
    gridView = new BalanceGridView(viewContext);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    // 创建视图ID
    titleText.setId(baseId + 1);
    gridView.setId(baseId + 2);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    // 绑定布局
    this.setLayoutParams(new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    // Horizontal, so title and grid sit side by side; the title's 20dp left margin and the grid's
    // 20dp right margin form the row's outer insets.
    this.setOrientation(HORIZONTAL);

    LayoutParams titleLayout = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    titleLayout.setMargins(DisplayUtil.dpToPx(viewContext, 20f),
        0, 0, 0);
    titleText.setLayoutParams(titleLayout);

    // 图标网格
    gridView.setNumColumns(6);
    LayoutParams panelLayout = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    panelLayout.setMargins(0, 0,
        DisplayUtil.dpToPx(viewContext, 20f), 0);
    gridView.setLayoutParams(panelLayout);
    // A plain white selector replaces the grid's default highlight behind pressed items.
    gridView.setSelector(android.R.color.white);
  }

  /**
   * 设置标题显示内容
   */
  @Override
  public final void bindContent() {
    titleText.setText(ResUtil.getString(viewContext,
        StringKeys.GRID_TITLE));
  }

  /**
   * 绑定事件
   */
  @Override
  public final void bindListeners() {
  }

  /**
   * 设置外观
   */
  @Override
  public final void applyStyle() {
    titleText.setTextColor(Color.rgb(138, 138, 138));
    // Size is in sp, matching the 18sp labels in InputFieldView and TwoTextView.
    titleText.setTextSize(18f);
  }
}
