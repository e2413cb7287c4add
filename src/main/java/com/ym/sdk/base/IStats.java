/*
 * Role that receives every event id passed to YMSDK.onEvent.
 */
package com.ym.sdk.base;

public interface IStats {
  void onEvent(String eventId);
}
