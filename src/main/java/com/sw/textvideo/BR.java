package com.sw.textvideo;

/** Binding-variable ids of the app's layouts, as the data-binding build generates them. */
public class BR {
  public static final int _all = 0;
}
