/*
 * Screen for preparing a repair proposal: it reads the repair id and detail type from the intent,
 * asks the presenter to load the proposal once the page is created, and builds a five-tab pager
 * when the first non-null response arrives. The latest response is kept in one field and handed
 * out through getProposalResponse, so fragments given this activity can reach the same object. The
 * storage and submit buttons both go through submitProposal, which sends that response plus two
 * check texts from the fragments to the presenter. Either success shows a toast and closes the
 * screen.
 */
package com.ixratia.module.asset.repairorder.submit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import app.toast.ToastUtils;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.R;
import com.ixratia.module.asset.repairorder.repairdetail.fragment.ExamineFragment;
import com.ixratia.module.asset.repairorder.repairdetail.fragment.RepairHistoryFragment;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SubmitRepairProjectListFragment;
import com.ixratia.module.asset.repairorder.submit.contract.ProposalResponseProvider;
import com.ixratia.module.asset.repairorder.submit.contract.SubmitProposalView;
import com.ixratia.module.asset.repairorder.submit.dialog.RepairSubmitPresenter;
import com.ixratia.module.asset.repairorder.submit.fragment.BaseInfoFragment;
import com.ixratia.module.asset.repairorder.submit.fragment.SubmitPictureMaterialFragment;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import app.pager.FragmentTabAdapter;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.Arrays;
import java.util.List;

public class SubmitProposalActivity extends BaseMvpHeaderFragmentActivity<RepairSubmitPresenter> implements SubmitProposalView, ProposalResponseProvider {

    @BindView(R.id.viewPager)
    NoSlideViewPager viewPager;

    @BindView(R.id.tv_storage)
    TextView tvStorge;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private OperaTabLayout tabLayout;

    private BaseInfoFragment baseInfoFragment;
    private SubmitRepairProjectListFragment repairProjectFragment;
    private SubmitPictureMaterialFragment pictureFragment;
    private ExamineFragment examineFragment;
    private long repairId;
    private int detailType;
    private List<Fragment> fragments;

    /**
     * Starts as an empty response so getProposalResponse has an object before loading;
     * onProposalLoaded replaces it with each delivered response.
     */
    private SubmitProposalResponse proposalResponse = new SubmitProposalResponse();

    /**
     * action == 0 stores a draft and any other value submits. Before the pager exists both check
     * texts fall back to "".
     */
    private void submitProposal(int action) {
        // The project tab supplies its total fee and the base-info tab its factory remark, and
        // both strings go to the presenter with the response.
        String submissionCheckText = repairProjectFragment != null ? repairProjectFragment.getTotalFee() : "";
        String baseCheckText = baseInfoFragment != null ? baseInfoFragment.getRepairFactoryRemark() : "";

        if (action == 0) {
            getPresenter().storeScheme(repairId, proposalResponse, submissionCheckText, baseCheckText);
        } else {
            getPresenter().submitScheme(repairId, proposalResponse, submissionCheckText, baseCheckText);
        }
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(R.string.asset_repair_list_title);
        headerView.setCustomExtraView(R.layout.asset_repair_detail_head);
        tabLayout = headerView.findViewById(R.id.tab_layout);
    }

    @Override
    public RepairSubmitPresenter createPresenter() {
        return new RepairSubmitPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_submit_proposal_activity;
    }

    @Override
    public void initData() {
        // Both extras default to 0 when absent, so a missing repair id loads repair 0 and a
        // missing type keeps the storage button shown.
        repairId = getIntent().getLongExtra("extra_repairid", 0L);
        detailType = getIntent().getIntExtra("extra_detail_type", 0);
    }

    @Override
    public void onPageCreated(Context context) {
        // Starts the load; the result arrives through onProposalLoaded, which builds the pager.
        getPresenter().submitProposal(repairId, detailType);
    }

    /**
     * Guards initViewPager so a later response only swaps the stored response and does not rebuild
     * the fragments or the adapter.
     */
    private boolean loaded = false;
    @Override
    public void onProposalLoaded(SubmitProposalResponse response) {
        setProposalResponse(response);

        // A null response is still stored but leaves loaded false, so the pager waits for a later
        // non-null response.
        if (!loaded && response != null) {
            initViewPager();
            loaded = true;
        }
    }

    private void initViewPager() {
        // Title order must match the fragment order built in initFragments: info, project,
        // picture, history, examine.
        List<String> titles = Arrays.asList(getString(R.string.asset_repair_detail_info), getString(R.string.asset_repair_detail_project)
                , getString(R.string.asset_repair_detail_picture), getString(R.string.asset_repair_detail_history), getString(R.string.asset_repair_detail_examine));

        initFragments();

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Setting the limit to the adapter count (five here) keeps every tab page attached while
        // switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setScanScroll(true);
        // tabLayout is found in initHeader, so the header must be set up before the first response
        // arrives.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initFragments() {
        baseInfoFragment = BaseInfoFragment.newInstance();
        baseInfoFragment.setRepairOrder(this);

        repairProjectFragment = SubmitRepairProjectListFragment.newInstance(repairId);
        repairProjectFragment.setProposalProvider(this);

        pictureFragment = SubmitPictureMaterialFragment.newInstance();
        pictureFragment.setRepairOrder(this);

        examineFragment = ExamineFragment.newInstance(repairId);

        // The history fragment has no field of its own and is held only by this list.
        fragments = Arrays.asList(baseInfoFragment, repairProjectFragment, pictureFragment, RepairHistoryFragment.newInstance(repairId),
                examineFragment);
    }

    @Override
    public void onStorageSuccess() {
        ToastUtils.showResource(this, R.string.asset_storge_success, true);
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showResource(this, R.string.asset_submit_success, true);
        finish();
    }

    @Override
    public void initView() {
        if (detailType == 2) {
            //详情类型为 2 时不展示暂存按钮
            tvStorge.setVisibility(View.GONE);
        } else {
            // The activity is the click listener; widgetClick maps tv_submit to action 1 and
            // tv_storage to action 0, ignoring other ids.
            tvStorge.setOnClickListener(this);
        }

        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submitProposal(1);
        } else if (v.getId() == R.id.tv_storage) {
            submitProposal(0);
        }
    }

    @Override
    public SubmitProposalResponse getProposalResponse() {
        return proposalResponse;
    }

    public void setProposalResponse(SubmitProposalResponse proposalResponse) {
        this.proposalResponse = proposalResponse;
    }
}
