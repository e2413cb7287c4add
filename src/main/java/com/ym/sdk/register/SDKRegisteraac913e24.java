/*
 * Describes the monthly-billing module to the router with fixed values: level 50, the name
 * unipayby, the UniPayByMonthly class, and a JSON map of base interfaces to their implementing
 * classes.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

/**
 * 联通包月
 */
public final class SDKRegisteraac913e24 implements IRegisterRouter {
  @Override
  public Integer getLevel() {
    return 50;
  }

  @Override
  public String getName() {
    return "unipayby";
  }

  @Override
  public String getSdkClass() {
    return "com.ym.sdk.liantongsingle.UniPayByMonthly";
  }

  @Override
  public String getPluginClass() {
    // The JSON is assembled from concatenated literals as three pairs, each from a base interface
    // name to one of this module's classes.
    String pluginClassStr = "" +
                            "{" +
                            "\"com.ym.sdk.base.IUser\":\"com.ym.sdk.liantongsingle.unipaybyUser\"," +
                            "\"com.ym.sdk.base.IApp\":\"com.ym.sdk.liantongsingle.unipaybyApp\"," +
                            "\"com.ym.sdk.base.IPay\":\"com.ym.sdk.liantongsingle.unipaybyPay\"" +
                            "}";
    return pluginClassStr;
  }
}
