package com.mellevex.demo;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
