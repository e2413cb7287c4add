/*
 * Checks the SDK layer end to end under Robolectric, with the Unicom billing replaced by a
 * recorder and Umeng's side read from the stubs' log lines. Every case starts from a fresh
 * recorder and a rerun of application start, so call index 0 is always initSDK and the first
 * billing call is index 1.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.Params;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class YMSDKTest {

  /** Records the billing calls; answers as the stand-in does unless told to answer otherwise. */
  static class Billing extends Utils {
    final List<Object> calls = new ArrayList<>();
    String command;
    Integer flag;

    Billing() {
      // Replacing the static instance makes Utils.getInstances return this recorder; this must
      // happen before application start so that initSDK is recorded here.
      instance = this;
    }

    @Override
    public void initSDK(Context context, String cpId, String appId, String channel) {
      calls.add(List.of(context, cpId, appId, channel));
    }

    @Override
    public void customCommand(Activity activity, String json, UnipayCommandResultListener l) {
      calls.add(json);
      if (command == null) {
        super.customCommand(activity, json, l);
      } else {
        l.CommandResult(command);
      }
    }

    @Override
    public void payBaoYue(Activity activity, String cpid, String name, String price,
                          String orderTime, UnipayPayResultListener l) {
      // Only whether orderTime has 14 digits is kept, since the time itself changes per call.
      calls.add(List.of(cpid, name, price, orderTime.matches("\\d{14}")));
      if (flag == null) {
        super.payBaoYue(activity, cpid, name, price, orderTime, l);
      } else {
        l.PayResult(cpid, flag, 0, "");
      }
    }
  }

  private final List<String> results = new ArrayList<>();
  private Billing billing;
  private Activity game;

  @Before
  public void start() {
    billing = new Billing();
    // Reruns YMSDK.onProxyCreate, which clears and rebuilds the plugins, so each case starts from
    // the same state.
    RuntimeEnvironment.getApplication().onCreate();
    game = Robolectric.buildActivity(Activity.class).setup().get();
    YMSDK.getInstance().init(game, (code, msg) -> results.add(code + " " + msg));
  }

  /**
   * The returned list is filled during the call only because the billing answers synchronously;
   * the next pay clears it again.
   */
  private List<String> pay(String index) {
    results.clear();
    YMSDK.getInstance().pay(index);
    return results;
  }

  private String umeng() {
    return ShadowLog.getLogsForTag("UMConfigure") + " " + ShadowLog.getLogsForTag("MobclickAgent");
  }

  @Test
  public void startUpInitialisesUnicomAndUmeng() {
    assertEquals(List.of(List.of(RuntimeEnvironment.getApplication(),
        "YOUR_UNIPAY_CP_ID", "YOUR_UNIPAY_APP_ID", "00012243")), billing.calls);
    assertTrue(umeng().contains("appKey=YOUR_UMENG_APP_KEY channel=ym_unipayMonthly"));
    assertTrue(umeng().contains("onResume android.app.Activity"));
  }

  @Test
  public void monthlyPayAnswersEachResult() {
    // With the stub's default result of "2" a monthly pay reports code 7; a numeric 1 or a string
    // "3" then maps to success or cancel.
    assertEquals(List.of("7 包月道具下发失败"), pay("16"));
    assertEquals("{\"command\":\"month_order_10\"}", billing.calls.get(1));
    billing.command = "{\"result\":1}";
    assertEquals(List.of("6 包月道具下发成功"), pay("16"));
    billing.command = "{\"result\":\"3\"}";
    assertEquals(List.of("7 取消支付"), pay("16"));
    billing.command = "paid";
    // A result that is not JSON gives no callback at all.
    assertTrue(pay("16").isEmpty());
  }

  @Test
  public void memberPayBillsEachMemberAndAnswersEachFlag() {
    assertEquals(List.of("7 包月道具下发失败"), pay("23"));
    pay("24");
    // Indexes 23 and 24 bill different members through payBaoYue, with one call each.
    assertEquals(List.of("220420622707", "钻石会员", "1500", true), billing.calls.get(1));
    assertEquals(List.of("220420622708", "白金会员", "2500", true), billing.calls.get(2));
    billing.flag = 1;
    assertEquals(List.of("6 包月道具下发成功"), pay("23"));
    billing.flag = 3;
    assertEquals(List.of("7 取消支付"), pay("23"));
    billing.flag = 9;
    // An unknown flag such as 9 reports code 7 with its own message.
    assertEquals(List.of("7 支付结果未知"), pay("23"));
  }

  @Test
  public void otherIndexIsRefusedWithoutBilling() {
    assertEquals(List.of("7 活动已结束，不支持购买"), pay("5"));
    // 016 is refused although 16 is billed, and no billing call follows initSDK.
    assertEquals(List.of("7 活动已结束，不支持购买"), pay("016"));
    assertEquals(1, billing.calls.size());
  }

  @Test
  public void singleDigitIndexIsPaddedToThreeDigits() {
    // Restarting after setting 007 puts it into effect; restoring 016 before paying shows that
    // index 7 is matched against the value read during start().
    Params.ADParameter.put("monthlyPay", "007");
    start();
    Params.ADParameter.put("monthlyPay", "016");
    assertEquals(List.of("7 包月道具下发失败"), pay("7"));
  }

  @Test
  public void eventReachesUmeng() {
    YMSDK.getInstance().onEvent("level_1");
    assertTrue(umeng().contains("onEvent level_1"));
  }

  @Test
  public void exitFinishesTheGameOnlyWhenConfirmed() {
    YMSDK.getInstance().exit();
    // Cancelling must leave the game running; idleMainLooper runs whatever the click posted before
    // the check.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(game.isFinishing());
    YMSDK.getInstance().exit();
    // Each exit shows a new dialog, so getLatestAlertDialog picks the one just opened.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(game.isFinishing());
    assertTrue(umeng().contains("onKillProcess android.app.Activity"));
  }
}
