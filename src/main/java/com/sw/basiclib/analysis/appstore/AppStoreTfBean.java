package com.sw.basiclib.analysis.appstore;

/**
 * The data of a tf/active answer (Result2); nothing of it is read.
 */
public class AppStoreTfBean {
}
