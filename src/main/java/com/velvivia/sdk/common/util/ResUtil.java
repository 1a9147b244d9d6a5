/*
 * Resolves a string resource from its name at run time, in the calling app's own package.
 */
package com.velvivia.sdk.common.util;

import android.content.Context;

/**
 * 按名称读取应用的资源
 *
 */
public final class ResUtil {

  private ResUtil() {
  }

  /**
   * 名称为key的字符串资源
   */
  public static String getString(Context context, String key) {
    // getIdentifier yields 0 for an unknown name, and getString then throws
    // Resources.NotFoundException.
    return context.getString(context.getResources().getIdentifier(key, "string",
        context.getPackageName()));
  }
}
