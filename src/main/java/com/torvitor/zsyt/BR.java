/*
 * Holds ids for bindable properties: viewModel is 1, and _all (0) means a whole observable
 * changed.
 */
package com.torvitor.zsyt;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
