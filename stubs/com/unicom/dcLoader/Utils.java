package com.unicom.dcLoader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for China Unicom's billing SDK, which no registry serves. It takes no payment: every
 * order answers unpaid, through the listener given.
 */
public class Utils {

  private static final String TAG = "dcLoader";
  protected static Utils instance = new Utils();

  public static Utils getInstances() {
    return instance;
  }

  public void initSDK(Context context, String cpId, String appId, String channel) {
    Log.i(TAG, "initSDK cpId=" + cpId + " appId=" + appId + " channel=" + channel);
  }

  public void customCommand(Activity activity, String json, UnipayCommandResultListener listener) {
    Log.i(TAG, "customCommand " + json + ": not paid");
    // Answers inside the call with one fixed result for every order; Unicom's own SDK answers by
    // the user's payment outcome.
    listener.CommandResult("{\"result\":\"2\"}");
  }

  public void payBaoYue(Activity activity, String cpid, String name, String price,
                        String orderTime, UnipayPayResultListener listener) {
    Log.i(TAG, "payBaoYue " + cpid + " " + name + " " + price + " " + orderTime + ": not paid");
    listener.PayResult(cpid, 2, 0, "not paid");
  }

  public interface UnipayCommandResultListener {
    void CommandResult(String result);
  }

  public interface UnipayPayResultListener {
    void PayResult(String paycode, int flag, int resultType, String error);
  }
}
