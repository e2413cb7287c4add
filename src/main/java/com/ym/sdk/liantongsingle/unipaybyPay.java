/*
 * Forwards each pay index to the shared UniPayByMonthly instance.
 */
package com.ym.sdk.liantongsingle;

import com.ym.sdk.base.IPay;

public class unipaybyPay implements IPay {
  @Override
  public void pay(String index) {
    UniPayByMonthly.getInstance().pay(index);
  }
}
