package com.renbeto.component.base.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import app.res.anim.ViewIds;
import app.res.anim.Layout;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;

/**
 * 带有头部view的FragmentActivity
 */
public abstract class BaseHeaderFragmentActivity extends BaseFragmentActivity  {

    public HeaderView header;
    private View shadowView;

    /**
     * The page's own content layout. Subclasses name this hook getContentLayoutId or
     * getLayoutResId, or override getLayoutId itself; the header frame is added around it.
     */
    @Override
    public int getLayoutId() {
        int layoutId = getContentLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        return layoutId;
    }

    /**
     * Assigns header and shadowView, so setTitle, setShadowVisible and setBackListener throw
     * NullPointerException if called before this runs.
     */
    @Override
    protected View wrapWithContainer(View contentView) {
        View localView = super.wrapWithContainer(View.inflate(this, Layout.base_activity_base_header, null));
        this.header = ((HeaderView) localView.findViewById(ViewIds.base_header));
        this.shadowView = localView.findViewById(ViewIds.view_shadow);

        initHeaderView(this.header);
        ViewGroup group = (ViewGroup)localView.findViewById(ViewIds.fragment_content);
        // The content layout, inflated by BaseActivity from getLayoutId, goes inside fragment_content.
        group.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return localView;
    }

    /**
     * Subclasses name the init hook initViews or initView(); each default is empty.
     */
    @Override
    public void initView(View contentView) {
        initViews();
        initView();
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
        initHeader(headerView);
    }

    /**
     * Most subclasses override this name and call super for the default back button.
     */
    public void initHeader(HeaderView headerView) {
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
    public int getContentLayoutId() {
        return 0;
    }

    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    public void initViews() {
    }

    public void initView() {
    }
}
