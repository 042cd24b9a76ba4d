package com.renbeto.component.base.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import app.module.base.core.ResIds;
import app.module.base.core.ResLayouts;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;

/**
 * 带有头部view的FragmentActivity
 */
public abstract class BaseHeaderFragmentActivity extends BaseFragmentActivity  {

    public HeaderView header;
    private View shadowView;

    @Override
    public int getLayoutId() {
        return ResLayouts.base_activity_base_header;
    }

    /**
     * Assigns header and shadowView, so setTitle, setShadowVisible and setBackListener throw
     * NullPointerException if called before this runs.
     */
    @Override
    protected View wrapWithContainer(View contentView) {
        View localView = super.wrapWithContainer(contentView);
        this.header = ((HeaderView) localView.findViewById(ResIds.base_header));
        this.shadowView = localView.findViewById(ResIds.view_shadow);

        initHeaderView(this.header);
        ViewGroup group = (ViewGroup)localView.findViewById(ResIds.fragment_content);
        // Passing group as root attaches the content layout inside fragment_content, and inflate
        // returns group rather than the content view.
        ViewGroup contenviewGroup = (ViewGroup)View.inflate(this, getContentLayoutId(), group);
        return localView;
    }

    @Override
    public void initView(View paramView) {
        initContentView();
    }


    @Override
    public void setTitle(CharSequence title) {
        this.header.setTitle(title);
    }
    public void setShadowVisible(boolean visible) {
        this.shadowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(int titleId) {
        this.header.setTitle(titleId);
    }

    /**
     * Runs before the content layout is inflated. The default back button only finishes the
     * activity, and overriding replaces that.
     */
    public void initHeaderView(HeaderView headerView) {
        headerView.setVisibleLine(false);
        headerView.setBackListener(params -> {
            finish();
        });
    }

    public void setBackListener(View.OnClickListener listener) {
        this.header.setBackListener(listener);
    }

    @Override
    public void onPageCreated(Context c) {
    }
    @Override
    public  void initData() {

    }
    @LayoutRes
    public abstract  int getContentLayoutId();
    public  abstract  void initContentView();
}
