/*
 * YMSDK sorts these by level and builds the classes named in getPluginClass.
 */
package com.ym.sdk.router;

/**
 * A generated register: one SDK and its plugin classes.
 */
public interface IRegisterRouter {
  Integer getLevel();

  String getName();

  String getSdkClass();

  String getPluginClass();
}
