/*
 * Screen that shows the audit result of a repair order as two lists: normal items and additional
 * items. start packs the order id and audit record id into the intent. onPageCreated reads both
 * ids back, closes the page if either is missing, and otherwise asks the presenter to load the
 * detail. The presenter answers through showAuditItems, which gives each RecyclerView its own
 * ReviewListAdapter, a vertical layout and a divider. The two list fields are filled by the
 * generated view binding.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;

import com.ixratia.module.asset.repairorder.reviewdetail.mapi.AuditItemInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

import java.util.ArrayList;

/**
 * 维修单审核详情
 */
public class ReviewDetailActivity extends BaseMvpHeaderFragmentActivity<ReviewDetailPresenter>
        implements ReviewDetailView {

    /**
     * Package-private so ReviewDetailActivity_ViewBinding can assign it from the
     * normal_project_list view.
     */
    RecyclerView normalProjectListView;
    RecyclerView additionalProjectListView;

    /**
     * The ids go in under the keys order_id and id, which onPageCreated reads back; a null id
     * comes out as the -1 default there.
     */
    public static void start(Context context, Long orderId, Long recordId) {
        Intent intent = new Intent(context, ReviewDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("id", recordId);
        context.startActivity(intent);
    }


    @Override
    public void initViews() {
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // Both ids use -1 as the default, so a missing extra fails the check below.
        long orderId = getIntent().getLongExtra("order_id", -1L);
        long recordId = getIntent().getLongExtra("id", -1L);
        // If either id is negative, the screen has nothing to load and closes; the return stops
        // the request from being sent.
        if (orderId < 0 || recordId < 0) {
            finish();
            return;
        }
        // The activity itself is passed as the request host, along with both ids.
        getPresenter().loadReviewDetail(this, orderId, recordId);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_repair_review_detail_activity;
    }

    @Override
    public ReviewDetailPresenter createPresenter() {
        return new ReviewDetailPresenter(this, this);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_repair_detail_examine_detail);
    }

    @Override
    public void showAuditItems(ArrayList<AuditItemInfo> normalProject, ArrayList<AuditItemInfo> additionalProject) {
        setupProjectList(normalProjectListView, normalProject);
        setupProjectList(additionalProjectListView, additionalProject);
    }

    /**
     * Each call builds a fresh adapter and layout manager. It then adds a divider colored
     * color_e5e5e5, with its thickness and left inset taken from the dd_dimen_2px and
     * dd_dimen_30px dimension resources.
     */
    private void setupProjectList(RecyclerView recyclerView,  ArrayList<AuditItemInfo> items) {
        recyclerView.setAdapter(new ReviewListAdapter(this, items));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(this);
        builder.setColor(getResources().getColor(Colors.color_e5e5e5));
        builder.setSpacing(getResources().getDimension(Dimens.dd_dimen_2px));
        builder.setLeftInset(getResources().getDimension(Dimens.dd_dimen_30px));
        recyclerView.addItemDecoration(builder.build());
    }
}
