/*
 * Mutable static copies of BuildConfig's version name and code, plus a long time value.
 */
package gu.android;

public final class AppVersion {

  public static String versionName = "2.0.1";
  public static int versionCode = 201;
  public static long time = 1_713_154_025_954L;
}
