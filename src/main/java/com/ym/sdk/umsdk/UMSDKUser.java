/*
 * Forwards init's activity and each exit to the shared UMSDK, which reports resume and process
 * kill.
 */
package com.ym.sdk.umsdk;

import android.app.Activity;

import com.ym.sdk.base.IUser;

public class UMSDKUser implements IUser {
  @Override
  public void init(Activity activity) {
    UMSDK.getInstance().init(activity);
  }

  @Override
  public void exit() {
    UMSDK.getInstance().exit();
  }
}
