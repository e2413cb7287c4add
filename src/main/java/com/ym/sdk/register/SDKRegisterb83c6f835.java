/*
 * Describes the UMSDK statistics module to the router with fixed values: level 50, its SDK class,
 * and a JSON map of base interfaces to its classes.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

/**
 * 友盟统计sdk
 */
public final class SDKRegisterb83c6f835 implements IRegisterRouter {
  @Override
  public Integer getLevel() {
    return 50;
  }

  @Override
  public String getName() {
    return "UMSDK";
  }

  @Override
  public String getSdkClass() {
    return "com.ym.sdk.umsdk.UMSDK";
  }

  @Override
  public String getPluginClass() {
    // Unlike the billing module's map, this one includes IStats and has no IPay entry.
    String pluginClassStr = "" +
                            "{" +
                            "\"com.ym.sdk.base.IStats\":\"com.ym.sdk.umsdk.UMSDKStats\"," +
                            "\"com.ym.sdk.base.IUser\":\"com.ym.sdk.umsdk.UMSDKUser\"," +
                            "\"com.ym.sdk.base.IApp\":\"com.ym.sdk.umsdk.UMSDKApp\"" +
                            "}";
    return pluginClassStr;
  }
}
