/*
 * Forwards application start to the shared UniPayByMonthly instance.
 */
package com.ym.sdk.liantongsingle;

import com.ym.sdk.base.IApp;

public class unipaybyApp implements IApp {
  @Override
  public void onProxyCreate() {
    UniPayByMonthly.getInstance().onProxyCreate();
  }
}
