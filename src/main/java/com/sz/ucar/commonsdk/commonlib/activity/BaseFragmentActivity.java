/*
 * Activity base that manages RBaseFragment screens. It creates fragments by reflection, adds,
 * replaces or closes them in the support FragmentManager with one of five animation types, and
 * routes the back key to the visible fragment. In onCreate it also reads the theme's activity open
 * and close animations, applying the open pair at once and the close pair in finish. The
 * fragmentManager field is captured before super.onCreate and is used by the fragment methods.
 * Adds happen only on the main thread, and add, replace and close do nothing or return null once
 * the activity is finishing.
 */
package com.sz.ucar.commonsdk.commonlib.activity;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.AppLogger;
import com.renbeto.component.R;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.commonlib.fragment.ResultCallback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public abstract class BaseFragmentActivity extends RxBaseActivity {

    /**
     * Animation resources from the theme's window animation style; 0 when not found, which
     * overridePendingTransition treats as no animation.
     */
    private int openEnterAnim = 0;
    private int openExitAnim = 0;
    private int closeEnterAnim = 0;
    private int closeExitAnim = 0;

    /**
     * Captured before super.onCreate, so it is already set for anything that superclass creation
     * calls.
     */
    private FragmentManager fragmentManager;

    /**
     * Resolves in two steps: first the theme's windowAnimationStyle resource id, then the four
     * activity animations inside that style. They are read two per obtainStyledAttributes call,
     * and each TypedArray is recycled before the next one is obtained.
     */
    private void initActivityTransitionAnims() {
        try {
            TypedArray typedArray = null;
            if (getTheme() != null) {
                int attrId_windowAnimationStyle = android.R.attr.windowAnimationStyle;
                typedArray = getTheme().obtainStyledAttributes(new int[]{attrId_windowAnimationStyle});
                int attrResId_windowAnimationStyle = typedArray.getResourceId(0, 0);
                typedArray.recycle();
                int attrId_activityOpenEnterAnimation = android.R.attr.activityOpenEnterAnimation;
                int attrId_activityCloseExitAnimation = android.R.attr.activityCloseExitAnimation;
                typedArray = getTheme().obtainStyledAttributes(attrResId_windowAnimationStyle, new int[]{attrId_activityOpenEnterAnimation, attrId_activityCloseExitAnimation});
                // Indices follow the order of the attribute array: 0 is open-enter and 1 is
                // close-exit.
                openEnterAnim = typedArray.getResourceId(0, 0);
                closeExitAnim = typedArray.getResourceId(1, 0);
                typedArray.recycle();

                int attrId_activityOpenExitAnimation = android.R.attr.activityOpenExitAnimation;
                int attrId_activityCloseEnterAnimation = android.R.attr.activityCloseEnterAnimation;
                typedArray = getTheme().obtainStyledAttributes(attrResId_windowAnimationStyle, new int[]{attrId_activityOpenExitAnimation, attrId_activityCloseEnterAnimation});
                openExitAnim = typedArray.getResourceId(0, 0);
                closeEnterAnim = typedArray.getResourceId(1, 0);
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the lookup failed; with the fields left at 0, no animation is applied.
        overridePendingTransition(openEnterAnim, openExitAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivityTransitionAnims();
        fragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binds ButterKnife after each setContentView(View), so annotated fields resolve against
        // the view just set.
        ButterKnife.bind(this);
    }

    // 0: 自下而上 1: 左入左出 2: 右入右出 3: 淡入淡出 4: 无动画
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface FragmentAnimType {
    }

    /**
     * 添加fragment
     */
    public <T extends RBaseFragment> T addFragment(Class<T> clz, String tag, int containerViewId, Bundle arguments,
                                                     ResultCallback callBack) {
        // Always adds a back stack entry and uses animation type 0, the bottom slide.
        return addFragmentWithBackStack(clz, tag, containerViewId, true, arguments, callBack);
    }

    /**
     * Adds the fragment over the container's content, with no back stack entry (the upgrade
     * prompt's way).
     */
    public <T extends RBaseFragment> T showFragment(Class<T> clz, String tag, int containerViewId, Bundle arguments,
                                                      ResultCallback callBack) {
        // Same path as addFragment with animation type 0; only the back stack entry is skipped.
        return addFragmentWithBackStack(clz, tag, containerViewId, false, arguments, callBack);
    }

    /**
     * The manager dialogs and pickers of this screen are shown with (getSupportFragmentManager()).
     */
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Returns the same manager as getHostFragmentManager.
     */
    public FragmentManager getDialogParent() {
        return getSupportFragmentManager();
    }

    /**
     * 替换fragment 无动画
     */
    public <T extends RBaseFragment> T replaceFragmentNoAnim(Class<T> clz, String tag, int containerViewId,
                                                               Bundle arguments, ResultCallback callBack) {
        // Replaces the container contents with type 4 (no animation) and no back stack entry.
        return replaceFragment(clz, tag, containerViewId, arguments, callBack, 4);
    }

    @Override
    public void finish() {
        super.finish();
        // After super.finish, the theme's close pair replaces the exit animation.
        overridePendingTransition(closeEnterAnim, closeExitAnim);
    }

    @Override
    public void onBackPressed() {
        // getTopFragment returns the deepest visible RBaseFragment, or null when none qualifies.
        RBaseFragment fragment = getTopFragment(fragmentManager);
        // When the top visible fragment, or an RBaseFragment ancestor, returns true from
        // isNeedTitleBar, the press pops that fragment's back stack and is consumed if it popped.
        if (!dispatchBackPressed(fragment)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private <T extends RBaseFragment> T addFragmentInternal(Class<T> clz, String tag, int containerViewId,
                                                                boolean addBackStack, Bundle arguments, ResultCallback callBack,
                                                                @FragmentAnimType int animType) {
        // Returns null without touching the manager while the activity is finishing.
        if (isFinishing()) {
            return null;
        }
        T f = null;
        // A fragment already under tag is removed in the same transaction, so afterwards the tag
        // names only the new fragment.
        Fragment existFragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction =
                fragmentManager.beginTransaction();
        // Set before the remove and add, because custom animations apply only to operations added
        // after them.
        applyTransitionAnim(transaction, animType);
        if(existFragment != null) {
            transaction.remove(existFragment);
            transaction.detach(existFragment);
        }
        try {
            // Needs a public no-argument constructor; a failure is printed and leaves f null.
            f = clz.newInstance();
            f.setArguments(arguments);
            f.setResultCallback(callBack);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The transaction begun above is then dropped uncommitted, so any fragment already under
        // tag stays.
        if (f == null) {
            // Shown through showToastMessage with no icon value.
            showToastMessage("fragment is null");
            return null;
        }
        transaction.add(containerViewId, f, tag);
        if (addBackStack) {
            // The entry is unnamed, so the back key pops it as the most recent entry.
            transaction.addToBackStack(null);
        }
        // commit is asynchronous: the returned fragment is not yet attached when this method
        // returns.
        transaction.commit();
        return f;
    }

    public <T extends RBaseFragment> T addFragmentWithBackStack(Class<T> clz, String tag, int containerViewId,
                                                                  boolean addBackStack, Bundle arguments, ResultCallback callBack) {
        // Delegates with animation type 0.
        return addFragmentOnMainThread(clz, tag, containerViewId, addBackStack, arguments, callBack, 0);
    }

    public <T extends RBaseFragment> T addFragmentOnMainThread(Class<T> clz,
                                                                 String tag,
                                                                 int containerViewId,
                                                                 final boolean addBackStack,
                                                                 final Bundle arguments,
                                                                 final ResultCallback callBack,
                                                                 @FragmentAnimType final int animType) {
        // Off the main thread nothing is added and null is returned; the caller must post to the
        // main thread itself.
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (isMainThread) {
            return addFragmentInternal(clz, tag, containerViewId, addBackStack, arguments, callBack, animType);
        } else {
            return null;
        }
    }

    /**
     * 替换fragment
     */
    public <T extends RBaseFragment> T replaceFragment(Class<T> clz, String tag, int containerViewId,
                                                         Bundle arguments, ResultCallback callBack,
                                                         @FragmentAnimType int animType) {
        // Replace removes whatever the container holds, adds no back stack entry, and, like add,
        // commits asynchronously.
        if (isFinishing()) {
            return null;
        }
        T f = null;
        FragmentTransaction transaction =
                fragmentManager.beginTransaction();
        applyTransitionAnim(transaction, animType);
        try {
            f = clz.newInstance();
            f.setArguments(arguments);
            f.setResultCallback(callBack);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (f == null) {
            showToastMessage("fragment is null");
            return null;
        }
        transaction.replace(containerViewId, f, tag);
        transaction.commit();
        return f;
    }

    /**
     * 关闭一个fragment，即叠层的backStack
     *
     * @param tag      fragment check tag
     * @param animType 动画
     */
    public void closeFragment(String tag, @FragmentAnimType int animType) {
        try {
            if (isFinishing() || fragmentManager == null) {
                return;
            }
            // Pops at once the entry named tag and every entry above it; returns false when no
            // entry has that name.
            boolean popBackStackImmediate = fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (!popBackStackImmediate) {
                // 无backStack，直接从事务中移除
                FragmentTransaction transaction =
                        fragmentManager.beginTransaction();
                applyTransitionAnim(transaction, animType);
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                // Commits only when a fragment has that tag, so an unknown tag does nothing.
                if (fragment != null) {
                    transaction.remove(fragment);
                    transaction.commit();
                }
            } else {
                AppLogger.logVerbose("closeFragment popBackStackImmediate");
            }
        } catch (Exception e) {
            // Any failure, such as popping after state has been saved, is printed, not thrown.
            e.printStackTrace();
        }
    }

    /**
     * 无动画关闭fragment
     *
     * @param tag fragment check tag
     */
    public void popFragment(String tag) {
        // Type 4 has no case in applyTransitionAnim, so no custom animation is set.
        closeFragment(tag, 4);
    }

    private void applyTransitionAnim(FragmentTransaction transaction, int animType) {
        // Types outside 0–3, including 4, set nothing. Each case gives only enter and exit
        // animations, so pop animations stay unset.
        switch (animType) {
            case 0:
                // 默认
                transaction.setCustomAnimations(R.anim.sdk_commonlib_bottom_in, R.anim.sdk_commonlib_bottom_out);
                break;
            case 1:
                transaction.setCustomAnimations(R.anim.sdk_commonlib_left_in, R.anim.sdk_commonlib_left_out);
                break;
            case 2:
                transaction.setCustomAnimations(R.anim.sdk_commonlib_right_in, R.anim.sdk_commonlib_right_out);
                break;
            case 3:
                transaction.setCustomAnimations(
                        R.anim.sdk_commonlib_fade_in,
                        R.anim.sdk_commonlib_fade_out
                );
                break;
        }
    }

    /**
     * 事件分发
     *
     * @param fragment
     * @return true if consume event.
     */
    private boolean dispatchBackPressed(RBaseFragment fragment) {
        // Walks from the visible fragment up through RBaseFragment parents until one returns true
        // from isNeedTitleBar, then pops the manager that holds that fragment. Example: a visible
        // child C returning false inside a parent P returning true pops P's manager. If no
        // ancestor qualifies, the press falls back to the activity.
        if (fragment != null) {
            if (fragment.isNeedTitleBar()) {
                return fragment.getParentFragmentManager().popBackStackImmediate();
            }
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof RBaseFragment) {
                return dispatchBackPressed((RBaseFragment) parentFragment);
            }
        }
        return false;
    }

    private RBaseFragment getTopFragment(FragmentManager mgr) {
        return findResumedFragment(mgr, null);
    }

    /**
     * 找到可视的fragment
     */
    private RBaseFragment findResumedFragment(FragmentManager mgr, RBaseFragment parentTopFragment) {
        // Descends from the activity's manager. At each level it picks the last-added
        // RBaseFragment that is resumed, not hidden and user-visible, then searches that
        // fragment's child manager, returning the deepest match. Example: a visible top A with a
        // visible child B returns B; if A has no visible child, A is returned.
        List<Fragment> fs = mgr.getFragments();
        // A null list ends the search at the current candidate.
        if (fs == null) {
            return parentTopFragment;
        }
        // Scans from the end of the list, where the most recently added fragment sits.
        for (int i = fs.size() - 1; i >= 0; i--) {
            Fragment f = fs.get(i);
            boolean isResumed = f instanceof RBaseFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint();
            if (isResumed) {
                RBaseFragment rbaseFragment = (RBaseFragment) f;
                return findResumedFragment(f.getChildFragmentManager(), rbaseFragment);
            }
        }
        return parentTopFragment;
    }
}
