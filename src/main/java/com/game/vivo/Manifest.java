/*
 * Exposes one permission name constant, prefixed with the same application ID as BuildConfig.
 */
package com.game.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.gzyd.jcwl.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
