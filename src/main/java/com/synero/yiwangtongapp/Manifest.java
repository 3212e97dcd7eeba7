/*
 * Holds the app's custom Android permission names as string constants in a nested permission
 * class, so every caller uses one shared spelling.
 */
package com.synero.yiwangtongapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.synero.yiwangtongapp.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.synero.yiwangtongapp.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.synero.yiwangtongapp.permission.MIPUSH_RECEIVE";
  }
}
