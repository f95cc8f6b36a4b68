/*
 * Declares binding variable ids; only _all, valued 0, is defined.
 */
package com.cymenix;

public class BR {
  public static final int _all = 0;

}
