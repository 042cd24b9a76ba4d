/*
 * Search screen for handover tasks: results appear in a HandoverSearchListFragment, and tapping a
 * result lays a cancel panel over the screen that asks for a reason. Submitting the panel calls
 * the presenter's cancelTask with the item's task id. On success, onCancelSuccess removes the
 * panel and re-runs the search with the current text. cancelView is the state these steps share:
 * onItemClick sets it, the submit listener reads the reason from it, and removeCancelView clears
 * it. Clicks on the panel are reported to ClickAspect through join point descriptors built once
 * per class.
 */
package com.ixratia.module.asset.handover.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.handover.cancel.HandoverCancelView;
import app.helper.android.base.util.text.PhoneFormatter;
import app.toast.ToastUtils;
import app.aspect.ClickAspect;

import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;
import com.ixratia.module.asset.handover.list.OnHandoverItemClickListener;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HandoverTaskSearchActivity extends AssetCommonSearchActivity<HandoverTaskSearchPresenter> implements OnHandoverItemClickListener, HandoverCancelView {
    @Override
    public HandoverTaskSearchPresenter createPresenter() {
        // The activity is both the context and the cancel view, so cancel outcomes come back to
        // onCancelSuccess here.
        return new HandoverTaskSearchPresenter(this, this);
    }

    private View cancelView;
    @Override
    protected HandoverSearchListFragment createListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(HandoverSearchListFragment.class.getCanonicalName());
        if(fragment ==null){
            fragment = HandoverSearchListFragment.newInstance(this);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(ViewIds.search_result_layout, fragment, HandoverSearchListFragment.class.getCanonicalName());
            fragmentTransaction.commit();
        }else{
            HandoverSearchListFragment searchListFragment =  (HandoverSearchListFragment)fragment;
            searchListFragment.setItemListener(this);
        }
        return  (HandoverSearchListFragment)fragment;
    }

    @Override
    protected boolean isAutoSearch() {
        return true;
    }

    public static void start(Activity context){
        context.startActivity(new Intent(context, HandoverTaskSearchActivity.class));
    }

    /**
     * Does nothing when no panel is shown. Otherwise it detaches the panel, clears the field and
     * hides the keyboard that the reason field may have opened.
     */
    private void removeCancelView(){
        if(cancelView!=null){
            containerLayout.removeView(cancelView);
            cancelView = null;
            hideKeyboard();
        }
    }

    /**
     * Descriptor for the panel's background click. The lambda in onItemClick builds a join point
     * from it on each tap.
     */
    private static JoinPoint.StaticPart joinPoints;
    static {
        Factory factory = new Factory("HandoverTaskSearchActivity.java", HandoverTaskSearchActivity.class);
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$showCancelDialog$0", "com.ixratia.module.asset.handover.search.HandoverTaskSearchActivity", "android.view.View", "view", "", "void"), 58);
    }

    @Override
    public void onCancelSuccess() {
        removeCancelView();
        // Reads the current search bar text rather than a stored keyword.
        searchText =  assetCommonSearchViewBar.getSearchText().toString();
        //至少两个字符才重新搜索
        if (TextUtils.isEmpty(searchText) || searchText.length() <= 1) {
            // A one-character query such as "a" stops here: the panel is closed but the old
            // results stay as they are.
            return;
        }

        switchProvinceMode(false);
        listFragment.setKeyword(searchText);
    }

    /**
     * 显示取消交车视图
     */
    @Override
    public void onItemClick(final HandoverListItemVo item) {
        // The panel is inflated with attachToRoot false and then added to containerLayout
        // explicitly. The submit listener captures the tapped item, so the panel cancels the task
        // it was opened for.
        cancelView = LayoutInflater.from(this).inflate(Layout.asset_handover_cancel_view,
                containerLayout, false);
        // Giving the panel a click listener makes it clickable, so taps on its background are
        // consumed instead of reaching the list underneath. The lambda only reports the click.
        cancelView.setOnClickListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(joinPoints, null, null, view);
            ClickAspect.getInstance().onLambdaViewClick(joinPoint);
        });
        cancelView.findViewById(ViewIds.cancel_btn).setOnClickListener(new CancelClickListener(this));
        cancelView.findViewById(ViewIds.submit_btn).setOnClickListener(new SubmitClickListener(this, item));
        containerLayout.addView(cancelView);
    }

    /**
     * Closes the panel without cancelling anything. The click is reported in finally, so it is
     * recorded even if the removal throws.
     */
    private static class CancelClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoints;

        static {
            Factory factory = new Factory("HandoverTaskSearchActivity.java", CancelClickListener.class);
            joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.handover.search.HandoverTaskSearchActivity$1", "android.view.View", "v", "", "void"), 62);
        }

        private final HandoverTaskSearchActivity activity;

        CancelClickListener(HandoverTaskSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this, v);

            try {
                activity.removeCancelView();
            } finally {
                ClickAspect.getInstance().onViewClick(joinPoint);
            }

        }
    }

    /**
     * Reads the reason from the panel's reason_text. When PhoneFormatter.isEmpty treats the reason
     * as empty, it shows a toast and returns without a request, and the finally block still
     * reports the click. Otherwise it asks the presenter to cancel the item's task. The panel
     * stays on screen until onCancelSuccess removes it.
     */
    private static class SubmitClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoints;

        static {
            Factory factory = new Factory("HandoverTaskSearchActivity.java", SubmitClickListener.class);
            joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.handover.search.HandoverTaskSearchActivity$2", "android.view.View", "v", "", "void"), 69);
        }

        private final HandoverTaskSearchActivity activity;
        private final HandoverListItemVo item;

        SubmitClickListener(HandoverTaskSearchActivity activity, HandoverListItemVo item) {
            this.activity = activity;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this, v);

            try {
                String reason = ((CounterEditText) activity.cancelView.findViewById(ViewIds.reason_text)).getText().toString();
                if (PhoneFormatter.isEmpty(reason)) {
                    ToastUtils.showResource(activity, StringIds.asset_handover_cancel_reason_not_empty, true);
                    return;
                }

                activity.getPresenter().cancelTask(activity, item.getTaskId(), reason);
            } finally {
                ClickAspect.getInstance().onViewClick(joinPoint);
            }

        }
    }
}
