/*
 * Keeps one activity for Umeng analytics: configuration at application start, then resume, event
 * and kill reports against the activity given at init.
 */
package com.ym.sdk.umsdk;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ym.sdk.YMSDK;
import com.ym.singlegame.BuildConfig;

/**
 * 友盟统计
 */
public class UMSDK {

  private static UMSDK instance;
  private Activity actContext;

  private UMSDK() {
  }

  public static UMSDK getInstance() {
    if (instance == null) {
      instance = new UMSDK();
    }
    return instance;
  }

  public void onProxyCreate() {
    // The build flavor is sent as the channel; mainappref must already be set.
    UMConfigure.init(YMSDK.mainappref, YMSDK.getParams("umengAppKey"), BuildConfig.FLAVOR,
                     UMConfigure.DEVICE_TYPE_PHONE, null);
  }

  public void init(Activity actContext) {
    // onEvent and exit pass this activity on, so they need init first.
    this.actContext = actContext;
    MobclickAgent.onResume(actContext);
  }

  public void onEvent(String eventId) {
    MobclickAgent.onEvent(actContext, eventId);
  }

  public void exit() {
    MobclickAgent.onKillProcess(actContext);
  }
}
