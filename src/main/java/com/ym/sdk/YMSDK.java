/*
 * Collects plugin objects from every register that ServiceLoader finds, then forwards each game
 * call to every plugin that implements the matching role interface. onProxyCreate must run first,
 * since it fills the plugin list and mainappref. init then stores the activity and the listener
 * that onResult reports to.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;

import com.Params;
import com.ym.sdk.base.IApp;
import com.ym.sdk.base.IPay;
import com.ym.sdk.base.IStats;
import com.ym.sdk.base.IUser;
import com.ym.sdk.router.IRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import org.json.JSONObject;

/**
 * The SDK layer's entry: loads the registers, creates their plugins and hands the game's calls on
 * to them.
 */
public class YMSDK {

  /** Receives each pay result: code 6 success, 7 failure. */
  public interface Listener {
    void onResult(int code, String msg);
  }

  private static final String TAG = "YMSDK";
  /**
   * Null until onProxyCreate runs; UMSDK and LogUtil read it as their context.
   */
  public static Application mainappref;

  private static YMSDK instance;
  private final List<Object> plugins = new ArrayList<>();
  private Activity context;
  private Listener listener;

  private YMSDK() {
  }

  public static YMSDK getInstance() {
    if (instance == null) {
      instance = new YMSDK();
    }
    return instance;
  }

  public static String getParams(String key) {
    return (String) Params.ADParameter.get(key);
  }

  public void onProxyCreate(Application application) {
    mainappref = application;
    // Clearing first lets a second application start rebuild the list without duplicates, as the
    // tests do before each case.
    plugins.clear();
    List<IRegisterRouter> routers = new ArrayList<>();
    ServiceLoader.load(IRegisterRouter.class, YMSDK.class.getClassLoader()).forEach(routers::add);
    // Lower levels load first; the sort is stable, so registers with equal levels keep
    // ServiceLoader's order.
    routers.sort(Comparator.comparing(IRegisterRouter::getLevel));
    for (IRegisterRouter router : routers) {
      LogUtil.d(TAG, "加载 " + router.getName() + ": " + router.getSdkClass());
      try {
        // The plugin list is a JSON object whose values are class names; keys are ignored and each
        // class is built with its no-argument constructor.
        JSONObject classes = new JSONObject(router.getPluginClass());
        for (Iterator<String> keys = classes.keys(); keys.hasNext(); ) {
          plugins.add(Class.forName(classes.getString(keys.next()))
                          .getDeclaredConstructor().newInstance());
        }
      } catch (Exception e) {
        // Bad JSON, an unknown class or a failed constructor stops startup; plugins built before
        // the failure stay in the list.
        throw new IllegalStateException("cannot load plugins of " + router.getName(), e);
      }
    }
    for (IApp app : plugins(IApp.class)) {
      app.onProxyCreate();
    }
  }

  /**
   * Filters by isInstance and keeps load order; an object that implements several roles is
   * returned for each of them.
   */
  private <T> List<T> plugins(Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Object plugin : plugins) {
      if (type.isInstance(plugin)) {
        found.add(type.cast(plugin));
      }
    }
    return found;
  }

  public void init(Activity activity, Listener listener) {
    this.context = activity;
    this.listener = listener;
    for (IUser user : plugins(IUser.class)) {
      user.init(activity);
    }
  }

  public void pay(String index) {
    for (IPay pay : plugins(IPay.class)) {
      pay.pay(index);
    }
  }

  public void onEvent(String eventId) {
    for (IStats stats : plugins(IStats.class)) {
      stats.onEvent(eventId);
    }
  }

  public void exit() {
    for (IUser user : plugins(IUser.class)) {
      user.exit();
    }
  }

  public void onResult(int code, String msg) {
    LogUtil.d(TAG, "onResult " + code + ": " + msg);
    listener.onResult(code, msg);
  }

  public Activity getContext() {
    return context;
  }
}
