/*
 * Audit record screen that hosts two AuditListFragment pages, sent and received, in a view pager
 * linked to a tab layout. initArguments reads the requested tab. initViews builds the pages,
 * titles and adapter. doBusiness opens the requested page, or page 0 when none was given. Callers
 * can switch pages later through selectTab. Each AuditTab index doubles as its pager position
 * because the pages are created in SENT, RECEIVE order.
 */
package com.ixratia.module.workbench.entrance.audit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.pager.FragmentTabAdapter;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Title: 审核记录
 *
 */
public class AuditRecordFragment extends BaseMvpFragment {

    /**
     * index is both the pager position here and the list type passed to AuditListFragment and its
     * presenter.
     */
    public enum AuditTab {

        SENT(0),
        RECEIVE(1);

        public final int index;

        AuditTab(int index) {
            this.index = index;
        }
    }

    NoSlideViewPager auditListVp;
    OperaTabLayout tabLayout;
    /**
     * Null when the "home_tab" argument is absent, which makes doBusiness show page 0.
     */
    private AuditTab tab;

    @Override
    public int getLayoutId() {
        return Layout.wb_fragment_audit_record;
    }

    @Override
    public void initArguments(Bundle bundle) {
        tab = (AuditTab) bundle.getSerializable("home_tab");
    }

    @Override
    public void initViews(View view) {
        // The page order must match the AuditTab indices, because doBusiness and selectTab pass
        // those indices as pager positions.
        List<Fragment> fragments = Arrays.asList(
                AuditListFragment.newInstance(AuditTab.SENT),
                AuditListFragment.newInstance(AuditTab.RECEIVE)
        );
        List<String> titles = Arrays.asList(
                getString(StringIds.wb_audit_sent),
                getString(StringIds.wb_audit_received)
        );
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(),
                fragments,
                titles
        );
        auditListVp.setAdapter(adapter);
        // With the limit equal to the page count (2), both list pages stay alive, so switching
        // tabs keeps each list's loaded data and filter.
        auditListVp.setOffscreenPageLimit(adapter.getCount());
        auditListVp.setScanScroll(true);
        tabLayout.setupWithViewPager(auditListVp);
    }

    public static AuditRecordFragment newInstance(AuditTab tab) {
        Bundle args = new Bundle();
        args.putSerializable("home_tab", tab);
        AuditRecordFragment fragment = new AuditRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doBusiness(Context context) {
        auditListVp.setCurrentItem(tab == null ? 0 : tab.index);
    }

    public void selectTab(int index) {
        // Expects 0 or 1, the positions of the sent and received pages.
        auditListVp.setCurrentItem(index);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }

}
