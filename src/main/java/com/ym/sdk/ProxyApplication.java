/*
 * Builds and starts every SDK plugin as soon as the app process starts.
 */
package com.ym.sdk;

import android.app.Application;

/**
 * The game's application: starts the SDK layer.
 */
public class ProxyApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    YMSDK.getInstance().onProxyCreate(this);
  }
}
