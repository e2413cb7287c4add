/*
 * Holds one static map of string settings that is filled once when the class loads; the private
 * constructor keeps the class from being instantiated.
 */
package com;

import java.util.HashMap;

public class Params {

  public static HashMap ADParameter = new HashMap();

  static {
    ADParameter.put("gameName", "热血奥特超人空中王者(云游版)");

    ADParameter.put("monthlyPay", "016");
    ADParameter.put("uniPayCPId", "YOUR_UNIPAY_CP_ID"); // cp编号
    ADParameter.put("uniPayAppId", "YOUR_UNIPAY_APP_ID"); // 计费编号
    ADParameter.put("umengAppKey", "YOUR_UMENG_APP_KEY"); // 友盟appkey

    ADParameter.put("packageTime", "1655370563044");
  }

  private Params() {
  }
}
