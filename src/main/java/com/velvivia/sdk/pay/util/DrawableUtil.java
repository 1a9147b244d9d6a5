/*
 * Builds drawables for code-built views. It makes rounded rectangles filled with one color, images
 * decoded from the app's assets, and a selector that swaps between two asset images while pressed.
 */
package com.velvivia.sdk.pay.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Drawable工具
 *
 */
public final class DrawableUtil {

  private DrawableUtil() {
  }

  /**
   * 圆角矩形，radii为四个角的八个半径
   */
  public static Drawable createRoundRectDrawable(float[] radii, int color) {
    GradientDrawable drawable = new GradientDrawable();
    // GradientDrawable expects x and y radius pairs in the order top-left, top-right,
    // bottom-right, bottom-left, so radii needs eight values.
    drawable.setCornerRadii(radii);
    drawable.setColor(color);
    return drawable;
  }

  /**
   * 读取assets中的图片
   */
  public static Drawable getAssetDrawable(Context context, String fileName) {
    // try-with-resources closes the asset stream after decoding, whether or not decoding succeeds.
    try (InputStream in = context.getAssets().open(fileName)) {
      return Drawable.createFromStream(in, fileName);
    } catch (IOException e) {
      // A missing asset becomes an unchecked IllegalArgumentException that names the file, so
      // callers need no IOException handling.
      throw new IllegalArgumentException("asset " + fileName, e);
    }
  }

  /**
   * 按下时显示down，否则显示up
   */
  public static Drawable createStateDrawable(Context context, String up, String down) {
    StateListDrawable drawable = new StateListDrawable();
    // The pressed entry must come first: StateListDrawable picks the first matching entry, and the
    // empty state set added next matches every state, so reversing them would hide the pressed
    // image.
    drawable.addState(new int[] { android.R.attr.state_pressed },
        getAssetDrawable(context, down));
    // Both images are read right away, so a missing asset fails when the selector is built, not
    // when it is drawn.
    drawable.addState(new int[0], getAssetDrawable(context, up));
    return drawable;
  }
}
