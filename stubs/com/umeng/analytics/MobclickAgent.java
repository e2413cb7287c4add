package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics SDK, which no registry serves: it logs what it is given and
 * sends nothing.
 */
public class MobclickAgent {

  private static final String TAG = "MobclickAgent";

  public static void onResume(Context context) {
    Log.i(TAG, "onResume " + context.getClass().getName());
  }

  public static void onKillProcess(Context context) {
    Log.i(TAG, "onKillProcess " + context.getClass().getName());
  }

  public static void onEvent(Context context, String eventId) {
    // Ignores the context, which Umeng's own onEvent uses.
    Log.i(TAG, "onEvent " + eventId);
  }
}
