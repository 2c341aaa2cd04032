/*
 * Base activity that gives every subclass the same lifecycle work: it logs creation and
 * destruction, records the install time on first need, binds views once a layout is set, and
 * forwards start, restart, pause, stop, back-press and destroy events to the ad manager and
 * analytics tracker. On resume it may show one interstitial if a stored preference asks for it.
 * Subclasses adjust behaviour through overridable hooks for the status bar colour, light status
 * bar icons and the back ad. Presenters passed to addPendingRequest and an EventBus registration
 * made through registerEventBus are both released in onDestroy, so subclasses must keep calling
 * the super lifecycle methods.
 */
package com.fenvivo.commenter.util.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.devices.KeyboardUtils;
import com.fenvivo.commenter.util.dialog.ProgressDialogs;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.ReflectUtil;
import com.fenvivo.core.callback.AdListener;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;
import com.fenvivo.core.utils.CoreAdPreferences;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.analytics.AdjustTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements StatsReporter {

  /**
   * Static, so every instance shares one handler; it is created lazily on the first getMainHandler
   * call and bound to the main looper.
   */
  private static Handler mainHandler;
  private Unbinder unbinder;
  /**
   * Set in onDestroy and read only by the pre-API-17 branch of isActivityDestroyed.
   */
  private boolean destroyed = false;
  /**
   * Presenters whose views are detached in onDestroy; addPendingRequest skips ones already in the
   * list.
   */
  private List<BasePresenter> pendingRequests = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableHardwareAcceleration();
    LogUtils.ui("activity: " + this.getClass().getSimpleName() + " onCreate()");
    try {
      // The install time is written only while the stored value is zero or negative, so only the
      // first activity to reach this records it. Any exception is printed and swallowed so
      // creation still finishes.
      if (CoreSessionStore.getInstance().getInstalledTime() <= 0) {
        CoreSessionStore.getInstance().recordInstalledTime();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void enableHardwareAcceleration() {
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
    // Binding here means subclasses calling this overload get their views bound. A colour resource
    // of -1 leaves the status bar unchanged.
    unbinder = ButterKnife.bind(this);
    if (getStatusBarColorRes() != -1) {
      setStatusBarColor(getResources().getColor(getStatusBarColorRes()));
    }
  }

  protected void registerEventBus() {
    EventBus.getDefault().register(this);
  }

  @Override protected void onResume() {
    super.onResume();
    AdjustTracker.resume();
    if (CoreAdPreferences.getInstance().isNeedShowAdWhenBack()) {
      // The flag is cleared before shouldShowBackAd is asked, so a subclass that declines still
      // uses up the request and no later resume shows it.
      CoreAdPreferences.getInstance().setNeedShowAdWhenBack(false);
      if (shouldShowBackAd()) {
        AdManager.showInterstitial(getActivity(), (AdListener) null);
      }
    }
  }

  @Override protected void onStart() {
    super.onStart();
    AdManager.onActivityStart(this);
  }

  @Override protected void onRestart() {
    super.onRestart();
    AdManager.onActivityRestart(this);
  }

  @Override protected void onPause() {
    super.onPause();
    AdjustTracker.pause();
    AdManager.onActivityPause(this);
  }

  @Override protected void onStop() {
    super.onStop();
    AdManager.onActivityStop(this);
  }

  protected void addPendingRequest(BasePresenter request) {
    if (!pendingRequests.contains(request)) {
      pendingRequests.add(request);
    }
  }

  @Override protected void onDestroy() {
    LogUtils.ui("activity: " + this.getClass().getSimpleName() + " onDestroy()");
    destroyed = true;
    if (unbinder != null) unbinder.unbind();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    // Detaching each presenter stops results that arrive after destruction from reaching views
    // that no longer exist.
    if (!pendingRequests.isEmpty()) {
      for (BasePresenter request : pendingRequests) {
        request.detachView();
      }
    }
    super.onDestroy();
    // Ad cleanup runs after the platform's own destroy has completed.
    AdManager.onActivityDestroy(this);
  }

  public final Handler getMainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(getMainLooper());
    }
    return mainHandler;
  }

  public boolean isActivityDestroyed() {
    // API 17 and later use the platform isDestroyed; older versions fall back to the flag set in
    // onDestroy or to finishing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return isDestroyedCompat();
    }
    return destroyed || this.isFinishing();
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public boolean isDestroyedCompat() {
    return isDestroyed();
  }

  @Override public void onBackPressed() {
    // The fragment manager's saved-state mark is reset before the default back handling runs.
    fixFragmentState(getSupportFragmentManager());
    super.onBackPressed();
    AdManager.onActivityBackPressed(this);
  }

  public void setDeviceFlag(boolean keyOpen) {
    KeyboardUtils.toggleKeyboard(this, keyOpen);
  }

  public void showKeyboardDelayed(final View view) {
    if (view != null) view.requestFocus();
    // The handler uses the calling thread's looper. After 200 ms the keyboard opens only if the
    // view still holds focus, or if no view was given.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        if (view == null || view.isFocused()) {
          setDeviceFlag(true);
        }
      }
    }, 200);
  }

  @SuppressWarnings("TypeParameterUnusedInFormals") public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  // Calls the fragment manager's "noteStateNotSaved" through reflection before going back.
  @TargetApi(Build.VERSION_CODES.HONEYCOMB) public void fixFragmentState(
      FragmentManager fragmentManager) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // Null is passed as the argument list for this no-argument method.
      ReflectUtil.invokeMethod(fragmentManager, "noteStateNotSaved", null);
    }
  }

  public void showLoadingDialog() {
    ProgressDialogs.showProgress(BaseActivity.this, "");
  }

  public void showLoadingDialog(boolean interceptBackkey) {
    ProgressDialogs.showProgressCancelable(BaseActivity.this, "", interceptBackkey);
  }

  public void hideLoadingDialog() {
    ProgressDialogs.dismissProgress();
  }

  public boolean isActivityUnavailable() {
    // getActivity returns this, so the null check never fires here and the result comes from the
    // finishing and destroyed checks.
    return getActivity() == null || getActivity().isFinishing() || isActivityDestroyed();
  }

  protected boolean isLoggedInByPassword() {
    return UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue();
  }

  protected boolean isLoggedInByUsername() {
    return UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue();
  }

  /**
   * True for either password or username login. Any other status counts as logged out.
   */
  protected boolean isLoggedIn() {
    int loginStatus = UserSession.getLoginStatus();
    return loginStatus == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue()
        || loginStatus == CoreLoginStatueEnum.LOGIN_BY_USERNAME.getStatue();
  }

  protected void setStatusBarColor(int color) {
    // The colour applies only on API 21 and later. The light icon flag needs API 23 and replaces
    // any other system UI visibility flags already set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
    }

    if (usesLightStatusBar()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
          getWindow().getDecorView()
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Both tracking callbacks do nothing here, so events are dropped unless a subclass overrides
   * them.
   */
  @Override public void trackEvent(String name, Object params) {

  }

  @Override public void trackEventWithValue(String name, Object key, Object value) {

  }

  protected boolean shouldShowBackAd() {
    return true;
  }

  /**
   * Returning -1 tells setContentView to skip the status bar colour. Subclasses return a colour
   * resource id to opt in.
   */
  protected int getStatusBarColorRes() {
    return -1;
  }

  public Context getContext() {
    return this;
  }

  public Activity getActivity() {
    return this;
  }

  protected boolean usesLightStatusBar() {
    return false;
  }
}
