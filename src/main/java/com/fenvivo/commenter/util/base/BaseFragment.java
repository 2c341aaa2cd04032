package com.fenvivo.commenter.util.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.dialog.ProgressDialogs;
import com.fenvivo.commenter.util.http.BasePresenter;
import com.fenvivo.core.enumerate.CoreLoginStatueEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every fragment. A subclass's onCreateView calls inflateLayout and returns
 * super.onCreateView, which binds ButterKnife and runs the hooks in this order: initViews(root),
 * initData(), initListeners(). onLazyLoad() runs once, the first time the fragment is shown to
 * the user; onVisibilityChanged follows every later change (pager page or show/hide). A fragment
 * with @Subscribe methods is registered with EventBus while its view exists. Events for the host
 * go through callback, which hands them to the activity's trackEvent / trackEventWithValue.
 */
public abstract class BaseFragment extends Fragment {

    /** Events from a fragment to its host activity. */
    public interface FragmentCallback {
        void onEvent(String event, Object data);

        void onEvent(String event, Object data, Object extra);
    }

    protected FragmentActivity activity;
    protected final FragmentCallback callback = new FragmentCallback() {
        @Override
        public void onEvent(String event, Object data) {
            if (getActivity() instanceof StatsReporter) {
                ((StatsReporter) getActivity()).trackEvent(event, data);
            }
        }

        @Override
        public void onEvent(String event, Object data, Object extra) {
            if (getActivity() instanceof StatsReporter) {
                ((StatsReporter) getActivity()).trackEventWithValue(event, data, extra);
            }
        }
    };

    private View rootView;
    private Unbinder unbinder;
    private final List<BasePresenter> presenters = new ArrayList<>();
    private boolean viewReady;
    private boolean lazyLoaded;
    private boolean destroyed;
    private int containerId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /** Inflates the fragment's layout; call it from onCreateView before super.onCreateView. */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        destroyed = false;
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        initData();
        initListeners();
        if (hasSubscriber()) {
            registerEventBus();
        }
        onSetupFinished();
        return rootView;
    }

    /** Marks the views ready and runs the lazy load if the fragment is already shown. */
    protected void onSetupFinished() {
        viewReady = true;
        if (isShownToUser()) {
            lazyLoadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityChanged(!hidden);
    }

    private void visibilityChanged(boolean visible) {
        if (!viewReady) {
            return;
        }
        if (visible) {
            lazyLoadOnce();
        }
        onVisibilityChanged(visible);
    }

    private void lazyLoadOnce() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private boolean hasSubscriber() {
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** The presenter's view is detached when this fragment's view goes. */
    protected void addPresenter(BasePresenter presenter) {
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        destroyed = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        presenters.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        super.onDestroyView();
    }

    public boolean isFragmentDestroyed() {
        return destroyed || getActivity() == null || isDetached() || getActivity().isFinishing();
    }

    protected boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    protected boolean isPasswordLogin() {
        return UserSession.getLoginStatus() == CoreLoginStatueEnum.LOGIN_BY_PASSWORD.getStatue();
    }

    protected void showLoading() {
        showLoadingView(true);
    }

    protected void showLoadingView(boolean cancelable) {
        showLoadingMessage("", cancelable);
    }

    protected void showLoadingMessage(String message, boolean cancelable) {
        if (getActivity() != null) {
            ProgressDialogs.showProgressCancelable(getActivity(), message, cancelable);
        }
    }

    protected void hideLoading() {
        ProgressDialogs.dismissProgress();
    }

    /** An event from the host or a parent fragment. */
    public void onCustomEvent(String event, Object data) {
    }

    protected void initViews(View rootView) {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void onLazyLoad() {
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    /** The container a FragmentSwitcher adds this fragment to. */
    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    /** The host shows this fragment as its current tab; refresh is true when it was just created. */
    public void onTabSelected(boolean refresh) {
    }

    /** The page that opened this fragment: the first argument of its newInstance. */
    protected String getPageSource() {
        return getArguments() == null ? null : getArguments().getString("mInitParam1");
    }
}
