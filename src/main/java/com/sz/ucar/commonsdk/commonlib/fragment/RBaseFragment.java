/*
 * Extends the Rx lifecycle fragment with ButterKnife view binding, an arguments hook run in
 * onCreate, and chains of alternate hook names. Its onCreateView replaces BaseFragment's and runs
 * only initViews, so initData waits for onActivityCreated, when the view and the host activity
 * both exist. On view destruction it releases the ButterKnife binding and dismisses any tracked
 * dialog still showing. Transition animations are picked from animationType, and closeFragment
 * asks a BaseFragmentActivity host to close a fragment by tag.
 */
package com.sz.ucar.commonsdk.commonlib.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;

import java.util.ArrayList;

public abstract class RBaseFragment extends RxBaseFragment {
    private ArrayList<Dialog> dialogs;

    private Unbinder unbinder;

    /**
     * Set by whoever opens this fragment, so a subclass can hand back a result through onResult.
     */
    public ResultCallback callback;

    public void setResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here rather than from onCreateView, so for each new view it runs once the view is
        // built; AbstractRBaseLazyFragment relies on this to arm its load.
        initData(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so arguments are read once per instance creation, before any
        // view exists; the Bundle is null when no arguments were set.
        initArguments(getArguments());
    }

    public abstract void initArguments(Bundle bundle);

    /**
     * Subclasses name the view hook initViews, initView or setupViews, the data hook initData or
     * doBusiness, and the layout getLayoutId or getLayoutResId; each default hands on to the next name.
     */
    @Override
    public void initViews(View rootView) {
        initView(rootView);
    }

    public void initView(View rootView) {
        setupViews(rootView);
    }

    public void setupViews(View rootView) {
    }

    @Override
    public void initData(Context context) {
        doBusiness(context);
    }

    public void doBusiness(Context context) {
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        // 0 means no layout: onCreateView inflates nothing and binds nothing.
        return 0;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Each case loads its enter or exit animation from the current activity. Case 4, the
        // default value of animationType, leaves the choice to the Fragment superclass.
        switch (animationType) {
            case 3:
                return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_in)
                        : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_out);
            case 0:
                return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_bottom_in)
                        : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_bottom_out);
            case 2:
                return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_right_in)
                        : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_right_out);
            case 1:
                return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_left_in)
                        : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_left_out);
            case 4:
                return super.onCreateAnimation(transit, enter, nextAnim);
            default:
                return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_in)
                        : AnimationUtils.loadAnimation(getActivity(), R.anim.sdk_commonlib_fade_out);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
            // The binder is kept only when a layout was inflated, and onDestroyView uses its
            // presence to decide whether to drop rootView.
            unbinder = ButterKnife.bind(this, rootView);
        }
        initViews(rootView);
        return rootView;
    }

    public boolean isNeedTitleBar() {
        return false;
    }

    // 转场动画：0 底部，1 左侧，2 右侧，3 淡入淡出，4 系统默认，其他 淡入淡出
    protected int animationType = 4;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rootView is cleared only when a binding exists, so a fragment without a layout keeps
        // whatever rootView held.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            rootView = null;
        }
        // Dismisses dialogs still showing so that none outlives its view, skipping null entries
        // and closed dialogs, and then empties the list.
        if (dialogs != null) {
            for (Dialog dialog : dialogs) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogs.clear();
        }
    }

    public void closeFragment(String tag) {
        closeFragment(tag, 4);
    }

    /**
     * Only a BaseFragmentActivity host acts on this. Under any other host, or with no host, nothing
     * is closed. closeFragment(tag) passes 4 for animType.
     */
    public void closeFragment(String tag, int animType) {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) baseActivity).closeFragment(tag, animType);
        }
    }

}
