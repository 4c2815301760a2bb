/*
 * Binding variable ids, each equal to its name's index in DataBinderMapper's key array.
 */
package com.garrovel;

public class BR {
  public static final int _all = 0;
  public static final int cam = 1;
  public static final int camSpec = 2;
  public static final int clickHandler = 3;
  public static final int result = 4;
}
