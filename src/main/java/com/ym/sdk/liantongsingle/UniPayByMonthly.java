/*
 * Wraps a carrier billing SDK behind a lazily created singleton. init stores the activity and the
 * monthly index, onProxyCreate starts the SDK, and pay chooses one of three routes on the UI
 * thread. The monthlyPay index goes to the month-card command, 023 and 024 go to payBaoYue, and
 * any other index is refused at once. Each SDK callback becomes a YMSDK.onResult call, with 6 for
 * success and 7 for failure or cancel. exit asks for confirmation before closing the host
 * activity.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unicom.dcLoader.Utils;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联通包月
 */

public class UniPayByMonthly {

  private static final String TAG = "unipayby";
  /**
   * Set only by init. pay posts to this activity and passes it to the payment calls, so init must
   * run before pay.
   */
  private Activity actContext;
  /**
   * A three-digit index that pay compares against the padded index. It stays null until init runs,
   * and while it is null no index matches it.
   */
  private String monthlyPay;

  private static UniPayByMonthly instance;

  private UniPayByMonthly() {

  }

  public static UniPayByMonthly getInstance() {
    if (instance == null) {
      instance = new UniPayByMonthly();
    }
    return instance;
  }

  public void init(Activity actContext) {
    this.actContext = actContext;
    monthlyPay = YMSDK.getParams("monthlyPay");
  }

  public void onProxyCreate() {
    String cpId = YMSDK.getParams("uniPayCPId");
    String appId = YMSDK.getParams("uniPayAppId");

    // Passes the application reference held by YMSDK rather than actContext, so this call does not
    // read anything that init sets.
    Utils.getInstances().initSDK(YMSDK.mainappref, cpId, appId, "00012243");
    LogUtil.d(TAG, "初始化联通支付: " + cpId + "," + appId);
  }

  public void pay(String index) {
    LogUtil.d(TAG, "联通支付，index=" + index);
    String payIndex;
    // Pads the index to three digits. For example, "5" becomes "005" and "23" becomes "023", while
    // a three-digit "123" becomes "0123" and matches neither member constant.
    if (index.length() < 2) {
      payIndex = "00" + index;
    } else {
      payIndex = "0" + index;
    }

    LogUtil.d(TAG, "payIndex=" + payIndex);
    // The branch choice and the SDK calls run on the UI thread. payIndex is assigned once on each
    // branch, so the Runnable can capture it.
    actContext.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        LogUtil.d(TAG, "baoyue_num=" + monthlyPay);
        // The monthly index is checked first, so if that setting equals 023 or 024, the month-card
        // route takes priority over payBaoYue.
        if (payIndex.equals(monthlyPay)) {
          LogUtil.d(TAG, "执行联通沃玩+计费");
          payForMonthCard(actContext);
          return;
        }
        if (DIAMOND_MEMBER.equals(payIndex) || PLATINUM_MEMBER.equals(payIndex)) {
          LogUtil.d(TAG, "执行联通包月计费");
          payBaoYue(actContext, payIndex);
        } else { //普通计费
          LogUtil.d(TAG, "执行联通计费");
          // No purchase is attempted, and the caller gets failure code 7 at once.
          YMSDK.getInstance().onResult(7, "活动已结束，不支持购买");

        }
      }
    });
  }

  /**
   * Both are constant strings, which the switch in payBaoYue needs for its case labels.
   */
  private final String DIAMOND_MEMBER = "023";    //联通钻石会员
  private final String PLATINUM_MEMBER = "024";    //联通白金会员

  /**
   * 有包月
   *
   * @param activity
   */
  public static void payForMonthCard(Activity activity) {
    // Result "1" reports code 6, and "2" and "3" report code 7. Any other value, a response that
    // is not valid JSON, or one without a result key is only logged and sends no result.
    Utils.UnipayCommandResultListener listener = new Utils.UnipayCommandResultListener() {
      public void CommandResult(String response) {
        LogUtil.d(TAG, response);
        LogUtil.showToast("购买结果: " + response);
        try {
          JSONObject data = new JSONObject(response);
          String result = data.get("result").toString();
          LogUtil.d(TAG, result);
          if ("3".equals(result) || "2".equals(result)) {
            if ("3".equals(result)) {
              YMSDK.getInstance().onResult(7, "取消支付");
            } else {
              YMSDK.getInstance().onResult(7, "包月道具下发失败");
            }
          } else if ("1".equals(result)) {
            YMSDK.getInstance().onResult(6, "包月道具下发成功");
          }
        } catch (JSONException e) {
          LogUtil.d(TAG, "e=" + e);
          e.printStackTrace();
        }
      }

    };
    JSONObject object = new JSONObject();
    try {
      // The request carries only this command name.
      object.put("command", "month_order_10");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Utils.getInstances().customCommand(activity, object.toString(), listener);
  }

  /**
   * 包月
   *
   * @param activity
   * @param payIndex 包月索引值
   */
  public void payBaoYue(final Activity activity, final String payIndex) {
    // The order time is the local time written as year, month, day, hour, minute and second with
    // no separators, 14 digits in all.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    final String orderTime = sdf.format(new Date());

    String CPID = "";
    String price = "";
    String payName = "";

    // An index other than 023 or 024 sends an empty CPID, name and price.
    switch (payIndex) {
      case DIAMOND_MEMBER:
        CPID = "220420622707";
        payName = "钻石会员";
        price = "1500";
        break;
      case PLATINUM_MEMBER:
        CPID = "220420622708";
        payName = "白金会员";
        price = "2500";
        break;
      default:
        break;
    }

    Utils.UnipayPayResultListener payResult = new Utils.UnipayPayResultListener() {
      /**
       *   2 购买失败
       *   1 购买成功
       *   3 取消购买*/
      @Override
      public void PayResult(String paycode, int flag, int resultType, String error) {
        LogUtil.showToast("包月购买结果: paycode -> " + paycode
                          + " flag -> " + flag + " flag2 -> " + resultType + " error -> " + error);
        LogUtil.d(TAG, "包月购买结果: paycode -> " + paycode
                       + " flag -> " + flag + " flag2 -> " + resultType + " error -> " + error);
        // Flag 1 reports code 6, while flags 2 and 3 and any unlisted flag report code 7, so each
        // callback yields exactly one result. resultType and error are only logged.
        switch (flag) {
          case 2:
            YMSDK.getInstance().onResult(7, "包月道具下发失败");
            break;
          case 1:
            YMSDK.getInstance().onResult(6, "包月道具下发成功");
            break;
          case 3:
            YMSDK.getInstance().onResult(7, "取消支付");
            break;
          default:
            YMSDK.getInstance().onResult(7, "支付结果未知");
            break;
        }
      }
    };

    Utils.getInstances().payBaoYue(activity, CPID, payName, price, orderTime, payResult);
  }

  public void exit() {
    LogUtil.d(TAG, "联通退出");
    showExitDialog();
  }

  /**
   * 退出弹框
   */
  private static void showExitDialog() {
    // The dialog is built on YMSDK's context, not actContext, and confirming finishes that same
    // activity. Cancelling only closes the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
    builder.setTitle("温馨提示");
    builder.setMessage("确认要退出游戏吗？");
    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        YMSDK.getInstance().getContext().finish();
      }
    });
    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }

}
