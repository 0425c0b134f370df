/*
 * Fixed integer ids for bindable names: _all is zero, isSelected one.
 */
package com.obvatra.sound.hive.android;

public class BR {
  public static final int _all = 0;

  public static final int isSelected = 1;
}
