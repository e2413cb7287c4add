/*
 * Forwards each event id to the shared UMSDK.
 */
package com.ym.sdk.umsdk;

import com.ym.sdk.base.IStats;

public class UMSDKStats implements IStats {
  @Override
  public void onEvent(String eventId) {
    UMSDK.getInstance().onEvent(eventId);
  }
}
