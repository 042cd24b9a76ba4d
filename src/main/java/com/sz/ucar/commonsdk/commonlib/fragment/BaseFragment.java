/*
 * Base fragment that inflates its layout from getLayoutId and calls the initViews and initData
 * hooks from onCreateView. It routes clicks through a shared debounce to widgetClick and forwards
 * loading and toast calls to the host BaseActivity. Each resume logs the class name and starts a
 * duration track that the next pause closes through EventReporter. Destroying the view asks the
 * application's HTTP service to cancel with this fragment as the key.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import app.log.AppLogger;
import app.monitor.EventReporter;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, ActivityFlagSettable {

    /**
     * Set in trackStart on each resume and read by trackStop, so each reported span covers one
     * resume-to-pause period.
     */
    protected long trackStartTime;
    protected View rootView = null;
    /**
     * Static, so the debounce is shared by every fragment: a click in one fragment blocks clicks
     * in any other for the window.
     */
    private static long lastClickTime;

    /**
     * Returns true for a click under 800 ms after the last accepted one, and only accepted clicks
     * move lastClickTime. Example: after a click accepted at 1000 ms, a click at 1500 is dropped
     * (gap 500), and one at 1900 passes (gap 900 from 1000). A zero or negative gap, such as after
     * a clock change, is accepted.
     */
    private static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long durationMills = time - lastClickTime;
        if (0 < durationMills && durationMills < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected void logFragmentName() {
        AppLogger.logVerbose("CurComponent : fragment --- " + this.getClass().getName());
    }

    protected void trackStart() {
        trackStartTime = System.currentTimeMillis();
        EventReporter.getInstance().onFragmentResumeDuration(this, trackStartTime);
    }

    /**
     * Returns null when detached or when the host is not a BaseActivity. The loading and toast
     * methods below then do nothing.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity act = getActivity();
        if (act != null && act instanceof BaseActivity) {
            return (BaseActivity) act;
        } else {
            return null;
        }
    }

    @Override
    public void setLoadingShown(boolean show) {
        BaseActivity act = getBaseActivity();
        if (act != null) {
            act.setLoadingShown(show);
        }
    }

    @Override
    public void showToastResource(int resId, boolean... isIconVisible) {
        BaseActivity act = getBaseActivity();
        if (act != null) {
            act.showToastResource(resId, isIconVisible);
        }
    }

    @Override
    public void onClick(final View v) {
        if (!isFastClick()) {
            widgetClick(v);
        }
    }

    public abstract void widgetClick(View v);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // With layout 0 nothing is inflated: rootView keeps its old value, null at first, and
        // initViews receives that value.
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
        }
        initViews(rootView);
        // initData runs only after initViews, so it can use the bound views.
        initData(getActivity());
        return rootView;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    public abstract void initData(Context context);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (BaseApplication.getInstance().getHttpService() != null) {
            BaseApplication.getInstance().getHttpService().cancel(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            logFragmentName();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trackStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        logFragmentName();
        trackStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root takes taps that land on its empty areas, so they do not pass through to
        // views beneath it.
        view.setClickable(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            logFragmentName();
        }
    }

    protected void trackStop() {
        EventReporter.getInstance().onFragmentPauseDuration(this, trackStartTime, System.currentTimeMillis());
    }

    @Override
    public void showToastMessage(String message, boolean... isIconVisible) {
        BaseActivity act = getBaseActivity();
        if (act != null) {
            act.showToastMessage(message, isIconVisible);
        }
    }
}
