/*
 * Shows one repair order in five tabs (basic info, project items, pictures, history, approval)
 * with a row of action buttons at the bottom. initData reads the repair id, initViews builds the
 * pager and tabs, and onPageCreated asks the ProposalPresenter to load the order. showProposal,
 * the ProposalView callback, stores the response, refreshes every tab fragment and rebuilds the
 * buttons. Fragments read the stored response back through getData, because the activity hands
 * itself to them as data provider. repairId must be read before initViews runs, since
 * initFragments passes it to the history and approval tabs.
 */
package com.ixratia.module.asset.repairorder.repairdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.repairorder.callback.RefreshListener;
import app.repairorder.detail.presenter.ProposalPresenter;
import app.repairorder.detail.view.ProposalDataProvider;
import app.repairorder.detail.view.ProposalView;
import app.pager.FragmentTabAdapter;

import butterknife.BindView;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.asset.repairorder.repairdetail.fragment.BaseInfoFragment;
import com.ixratia.module.asset.repairorder.repairdetail.fragment.ExamineFragment;
import com.ixratia.module.asset.repairorder.repairdetail.fragment.PictureMaterialFragment;
import com.ixratia.module.asset.repairorder.repairdetail.fragment.RepairHistoryFragment;
import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;
import com.ixratia.module.asset.repairorder.repairproject.detaillist.ui.RepairProjectListFragment;
import com.ixratia.module.asset.repairorder.submit.mapi.ButtonRoles;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提案单详情界面
 */
public class RepairDetailActivity extends BaseMvpHeaderFragmentActivity<ProposalPresenter> implements ProposalView, ProposalDataProvider, RefreshListener {

    /**
     * Read from the "extra_repairid" intent extra and defaults to 0 when the extra is absent.
     */
    private long repairId;

    @BindView(ViewIds.viewPager)
    NoSlideViewPager viewPager;
    private OperaTabLayout tabLayout;
    private BaseInfoFragment baseInfoFragment;
    private PictureMaterialFragment pictureFragment;
    private RepairHistoryFragment historyFragment;
    private RepairProjectListFragment projectListFragment;
    private ExamineFragment examineFragment;
    /**
     * Tab fragments in page order. Index i matches the title at index i in setupViewPager and the
     * position in the tag used to find the fragment again.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(ViewIds.button_container)
    LinearLayout buttonContainer;

    /**
     * Latest loaded order. It stays null until showProposal first runs.
     */
    private SubmitProposalResponse submitResponse;

    public void setSubmitResponse(SubmitProposalResponse submitResponse) {
        this.submitResponse = submitResponse;
    }

    /**
     * Builds the five tabs in a fixed order. For each position it reuses a fragment the
     * FragmentManager already holds under that position's pager tag, such as a restored one, and
     * otherwise creates a new one. Reused and new fragments are wired to this activity again,
     * except the history tab, which receives the repair id only when it is newly created.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // Cleared first so that a repeated call does not append a second set of tabs.
        fragments.clear();

        Fragment fragment = fm.findFragmentByTag(makeFragmentTag(ViewIds.viewPager, 0));
        if (fragment == null) {
            baseInfoFragment = BaseInfoFragment.newInstance();
        } else {
            baseInfoFragment = (BaseInfoFragment)fragment;
        }
        baseInfoFragment.setProposalDetail(this);
        fragments.add(baseInfoFragment);//基本信息

        Fragment projectfragment = fm.findFragmentByTag(makeFragmentTag(ViewIds.viewPager, 1));
        if (projectfragment == null) {
            projectListFragment = RepairProjectListFragment.newInstance();
        } else {
            projectListFragment = (RepairProjectListFragment) projectfragment;
        }
        projectListFragment.setData(this);
        fragments.add(projectListFragment); //项目明细

        Fragment foundPictureFragment = fm.findFragmentByTag(makeFragmentTag(ViewIds.viewPager, 2));
        if (foundPictureFragment == null) {
            pictureFragment = PictureMaterialFragment.newInstance();
        } else {
            pictureFragment = (PictureMaterialFragment)foundPictureFragment;
        }
        pictureFragment.setProposalDetail(this);
        fragments.add(pictureFragment); //图片材料

        Fragment foundHistoryFragment = fm.findFragmentByTag(makeFragmentTag(ViewIds.viewPager, 3));
        if (foundHistoryFragment == null) {
            historyFragment = RepairHistoryFragment.newInstance(repairId);
        } else {
            historyFragment = (RepairHistoryFragment)foundHistoryFragment;
        }
        fragments.add(historyFragment); //历史记录

        Fragment foundExamineFragment = fm.findFragmentByTag(makeFragmentTag(ViewIds.viewPager, 4));
        if (foundExamineFragment == null) {
            examineFragment = ExamineFragment.newInstance(repairId);
        } else {
            examineFragment = (ExamineFragment)foundExamineFragment;
        }
        examineFragment.setProposalDetail(this);
        fragments.add(examineFragment); //审批信息
    }

    private void setupViewPager() {
        // The titles must stay in the same order as the fragments that initFragments adds.
        List<String> titles = Arrays.asList(getString(StringIds.asset_repair_detail_info), getString(StringIds.asset_repair_detail_project), getString(StringIds.asset_repair_detail_picture), getString(StringIds.asset_repair_detail_history), getString(StringIds.asset_repair_detail_examine));

        initFragments();
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The limit equals the tab count, so every tab stays alive off screen and can refresh when
        // data arrives.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setScanScroll(true);

        // Relies on initHeader having assigned tabLayout before this runs.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The null checks cover a call made before initFragments has created the tabs.
     */
    private void refreshFragments() {
        // 处理fragment页面正在loading状态
        if (baseInfoFragment != null) {
            baseInfoFragment.refresh();
        }
        if (projectListFragment != null) {
            projectListFragment.refresh();
        }
        if (pictureFragment != null) {
            pictureFragment.refresh();
        }

        if (historyFragment != null) {
            historyFragment.refresh();
        }

        if (examineFragment != null) {
            examineFragment.refresh();
        }
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_repair_detail_title);
        headerView.setCustomExtraView(Layout.asset_repair_detail_head);

        // The tab layout sits in the custom header view set just above rather than in the activity
        // layout, so it is looked up here instead of being bound.
        tabLayout = (OperaTabLayout)headerView.findViewById(ViewIds.tab_layout);
    }

    @Override
    public void initData() {
        repairId = getIntent().getLongExtra("extra_repairid", 0);
    }

    @Override
    public void onPageCreated(Context context) {
        // Registers this activity as the presenter's RefreshListener before the first load is
        // requested.
        getPresenter().setListener((RefreshListener) this);
        // setRefreshing(true) repeats this load through reloadProposal.
        getPresenter().submitProposal(repairId);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_repair_detail_activity;
    }

    @Override
    public void initViews() {
        setupViewPager();
    }

    @Override
    public SubmitProposalResponse getData() {
        return submitResponse;
    }

    public void reloadProposal() {
        getPresenter().submitProposal(repairId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the presenter reports as unhandled fall through to the default handling.
        if (!getPresenter().handleActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Only a request to start refreshing triggers a reload, and false is ignored.
        if (isRefreshing) {
            reloadProposal();
        }
    }

    @Override
    public ProposalPresenter createPresenter() {
        return new ProposalPresenter(this, this);
    }

    // 与 ViewPager 中 fragment 的 tag 格式一致，用于找回已存在的 fragment
    private static String makeFragmentTag(int viewId , long id) {
        // Example: position 2 gives "android:switcher:", then the viewPager id, a colon, and 2.
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Stores the response before refreshing the tabs, so each fragment reads the new data through
     * getData. Expects both the response and its base info to be non-null.
     */
    @Override
    public void showProposal(final SubmitProposalResponse response) {
        setSubmitResponse(response);
        refreshFragments();

        List<ButtonRoles> roleItems = response.getBaseInfo().getButtonRoles();

        // With no buttons, the container is hidden and the pager gets the smaller bottom margin.
        // Returning here leaves any earlier buttons inside the hidden container.
        if (roleItems == null || roleItems.size() == 0) {
            buttonContainer.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            marginLayoutParams.bottomMargin = (int)getResources().getDimension(Dimens.dd_dimen_40px);
            return;
        } else {
            // With buttons, the container is shown and the pager gets the larger bottom margin.
            buttonContainer.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            marginLayoutParams.bottomMargin = (int)getResources().getDimension(Dimens.dd_dimen_194px);
        }

        // Cleared first because showProposal can run again on each reload and would otherwise
        // stack duplicate buttons.
        buttonContainer.removeAllViews();
        for (int i = 0; i < roleItems.size(); i++) {
            TextView buttonText = (TextView) LayoutInflater.from(this).inflate(Layout.asset_bottom_button_normal, buttonContainer, false);
            // The last button uses the highlight layout. Example: with three roles, indexes 0 and
            // 1 are normal and index 2 is highlighted.
            if (i == roleItems.size() - 1) {
                buttonText = (TextView) LayoutInflater.from(this).inflate(Layout.asset_bottom_button_highlight, buttonContainer, false);
            }

            // The role is copied into a ButtonRoleItem stored as the view tag, which the click
            // handler reads back instead of capturing the loop index.
            ButtonRoleItem buttonItem = new ButtonRoleItem();
            buttonItem.setCanOperate(roleItems.get(i).getCanOperate());
            buttonItem.setCode(roleItems.get(i).getCode());
            buttonItem.setMsg(roleItems.get(i).getMsg());
            buttonItem.setName(roleItems.get(i).getName());

            buttonText.setText(roleItems.get(i).getName());
            buttonText.setTag(buttonItem);
            buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the repair and factory ids from the response captured when these
                    // buttons were built.
                    getPresenter().handleButton(RepairDetailActivity.this, (ButtonRoleItem)v.getTag(), response.getBaseInfo().getRepairId(), response.getBaseInfo().getRepairFactoryId());
                }
            });
            buttonContainer.addView(buttonText);
        }
    }
}
