/*
 * Forwards the game activity at init, and each exit, to the shared UniPayByMonthly instance.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;

import com.ym.sdk.base.IUser;

public class unipaybyUser implements IUser {
  @Override
  public void init(Activity activity) {
    UniPayByMonthly.getInstance().init(activity);
  }

  @Override
  public void exit() {
    UniPayByMonthly.getInstance().exit();
  }
}
