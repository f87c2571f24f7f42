/*
 * Holds integer IDs for bindable properties; zero stands for all properties.
 */
package com.melvodor.framework;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
