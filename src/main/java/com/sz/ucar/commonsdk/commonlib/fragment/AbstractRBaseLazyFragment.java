/*
 * Delays a subclass's lazyLoad until its view has been set up and the user can see it, whichever
 * comes last. Visibility follows both the pager hint (setUserVisibleHint) and show/hide
 * (onHiddenChanged), and each change also reports entering or leaving the page to Monitor. Each
 * new view arms one load, and onDestroyView disarms it, so the next view creation loads again.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.content.Context;

import monitor.api.Monitor;

//懒加载
public abstract class AbstractRBaseLazyFragment extends RBaseFragment {
    private boolean loadPending = true;
    private boolean reloadPending = false;
    private boolean userVisible;
    private boolean attached;

    protected abstract void lazyLoad();

    public boolean isUserVisible() {
        return userVisible;
    }

    /**
     * Clears the flags before calling lazyLoad, so a visibility change made from inside lazyLoad
     * does not start a second load.
     */
    protected void tryLoadData() {
        if (attached && isUserVisible() && (reloadPending || loadPending)) {
            reloadPending = false;
            loadPending = false;
            lazyLoad();
        }
    }

    protected void onUserInvisible() {
        userVisible = false;
        Monitor.leavePage(this);
    }

    protected void onUserVisible() {
        userVisible = true;
        tryLoadData();
        Monitor.enterPage(this);
    }

    @Override
    public void initData(Context context) {
        // Each view creation re-arms the load and reads visibility again from the fragment's hint
        // and hidden state. If the fragment is not yet visible, the load waits for onUserVisible.
        loadPending = true;
        attached = true;
        userVisible = getUserVisibleHint() && !isHidden();
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        attached = false;
        loadPending = false;
        userVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }
}
