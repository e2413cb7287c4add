/*
 * Runs one whole session against Robolectric's activity and prints each result instead of
 * asserting, so its output is read by hand.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the game's part: the application has started the SDK layer, the game's activity calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void play() {
    Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    YMSDK sdk = YMSDK.getInstance();
    // The billing stub answers inside the call, so each result prints right after its pay line.
    sdk.init(game, (code, msg) -> System.out.println("result: code " + code + ", " + msg));
    for (String index : new String[] {"16", "23", "5"}) {
      System.out.println("pay " + index);
      sdk.pay(index);
    }
    sdk.onEvent("level_start");
    sdk.exit();
    // exit shows a dialog; confirming it and then running the main looper's queue lets the finish
    // happen before isFinishing is read.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    System.out.println("activity finishing: " + game.isFinishing());
  }
}
