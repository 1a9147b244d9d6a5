/*
 * A grid cell that shows a 50dp icon above a grey text label, with an optional 22dp badge in the
 * icon's top-right corner. The icon and badge share a RelativeLayout so the badge overlaps the
 * icon; the badge starts GONE and appears only after showBadge. The cell's own params are
 * AbsListView params, the type GridView and other AbsListView containers use for their children.
 * Callers set the picture with setIconDrawable or through getIconView, and the text with setLabel.
 */
package com.velvivia.sdk.pay.ui.checkout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvivia.sdk.pay.base.impl.BaseLinearLayout;
import com.velvivia.sdk.pay.util.DisplayUtil;
import com.velvivia.sdk.pay.util.DrawableUtil;

/**
 *
 * 图标+标签视图
 *
 */
public final class IconLabelView extends BaseLinearLayout {

  /**
   * Kept apart from the inherited viewContext; every child and every dp conversion in this class
   * uses this field.
   */
  private Context context;
  /**
   * 图标
   */
  private RelativeLayout iconContainer;
  private ImageView iconImage;
  private ImageView badgeImage;
  private TextView labelText;

  public IconLabelView(Context context) {
    super(context);
    // Set before initViews is called, because createViews and applyLayout read this field and it
    // must not be null when they run.
    this.context = context;
    initViews();
  }

  /**
   * 设置图标的Drawable
   */
  public final void setIconDrawable(Drawable iconDrawable) {
    // Set as the background, so the drawable is stretched to fill the 50dp square rather than
    // scaled as an image source.
    iconImage.setBackgroundDrawable(iconDrawable);
  }

  /**
   * 设置文本标签
   */
  public final void setLabel(String label) {
    labelText.setText(label);
  }

  /**
   * 构建视图
   */
  @Override
  public final void attachViews() {
    // The badge is added after the icon, so the RelativeLayout draws it on top.
    iconContainer.addView(iconImage);
    iconContainer.addView(badgeImage);
    addView(this.iconContainer);
    // 创建布局层次
    addView(this.labelText);
  }

  /**
   * 构建视图
   */
  @Override
  public final void createViews() {
    iconContainer = new RelativeLayout(context);
    iconImage = new ImageView(context);
    badgeImage = new ImageView(context);
    labelText = new TextView(context);
  }

  /**
   * 创建视图ID
   */
  @Override
  public final void assignIds() {
    iconContainer.setId(baseId + 1);
    iconImage.setId(baseId + 2);
    labelText.setId(baseId + 3);
    badgeImage.setId(baseId + 4);
  }

  /**
   * 绑定布局
   */
  @Override
  public final void applyLayout() {
    // 布局
    setLayoutParams(new AbsListView.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.MATCH_PARENT));
    this.setGravity(Gravity.CENTER);
    this.setOrientation(VERTICAL);

    // A 50dp square with 8dp above and 2dp below, so the icon area takes 60dp of height before the
    // label.
    LayoutParams iconLayout = new LayoutParams(
        DisplayUtil.dpToPx(context, 50f),
        DisplayUtil.dpToPx(context, 50f));
    iconLayout.setMargins(0,
        DisplayUtil.dpToPx(context, 8f), 0,
        DisplayUtil.dpToPx(context, 2f));
    iconContainer.setLayoutParams(iconLayout);

    RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    iconImage.setLayoutParams(imageLp);

    RelativeLayout.LayoutParams badgeLp = new RelativeLayout.LayoutParams(
        DisplayUtil.dpToPx(context, 22f),
        DisplayUtil.dpToPx(context, 22f));
    // Aligning top and right inside the 50dp container puts the 22dp badge over the icon's corner.
    badgeLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    badgeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    badgeImage.setLayoutParams(badgeLp);

    LayoutParams labelLayout = new LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    labelLayout.setMargins(0, 0, 0,
        DisplayUtil.dpToPx(context, 2f));
    labelText.setLayoutParams(labelLayout);
  }

  /**
   * 默认隐藏角标
   */
  @Override
  public final void bindContent() {
    badgeImage.setVisibility(View.GONE);
  }

  /**
   * 设置事件
   */
  @Override
  public final void bindListeners() {
  }

  /**
   * 设置外观
   */
  @Override
  public final void applyStyle() {
    labelText.setTextColor(Color.rgb(138, 138, 138));
    badgeImage.setBackgroundDrawable(DrawableUtil.getAssetDrawable(
        context, "qc_discount_bg.png"));
  }

  /**
   * 显示角标
   */
  public final void showBadge() {
    // No method here hides the badge again once it is shown.
    badgeImage.setVisibility(View.VISIBLE);
  }

  /**
   * 获取用来display图片的iconImage
   */
  public final ImageView getIconView() {
    // Lets callers set an image source as well, while setIconDrawable works through the
    // background.
    return this.iconImage;
  }
}
