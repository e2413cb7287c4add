/*
 * Forwards application start to the shared UMSDK for Umeng configuration.
 */
package com.ym.sdk.umsdk;

import com.ym.sdk.base.IApp;

public class UMSDKApp implements IApp {
  @Override
  public void onProxyCreate() {
    UMSDK.getInstance().onProxyCreate();
  }
}
