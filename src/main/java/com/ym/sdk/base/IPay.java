/*
 * Role that receives every YMSDK.pay call with the game's index unchanged.
 */
package com.ym.sdk.base;

public interface IPay {
  void pay(String index);
}
