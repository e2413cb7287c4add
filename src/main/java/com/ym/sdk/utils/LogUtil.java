/*
 * Debug logging gated by the build's LOG_DEBUG flag, and toasts that can be shown from any thread.
 */
package com.ym.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.ym.sdk.YMSDK;
import com.ym.singlegame.BuildConfig;

public final class LogUtil {

  private LogUtil() {
  }

  public static void d(String tag, String msg) {
    if (BuildConfig.LOG_DEBUG) {
      Log.d(tag, msg);
    }
  }

  public static void showToast(final String msg) {
    // Posting to the main looper lets callers on other threads show a toast; mainappref must be
    // set by then.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(YMSDK.mainappref, msg, Toast.LENGTH_SHORT).show();
      }
    });
  }
}
