/*
 * Role whose plugins YMSDK calls once, after every plugin is built.
 */
package com.ym.sdk.base;

public interface IApp {
  void onProxyCreate();
}
