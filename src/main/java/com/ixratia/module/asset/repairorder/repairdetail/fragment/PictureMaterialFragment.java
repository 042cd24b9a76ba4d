/*
 * Shows the images attached to a loaded proposal as a divided vertical list. The host sets a
 * ProposalDataProvider and then calls refresh, which joins the maintenance images and the repair
 * images from the response into one new list and hands it to the adapter. initViews must run
 * first, since it creates the adapter and uses the bound recyclerView and floating button.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.repairorder.detail.presenter.ProposalPresenterBase;
import app.repairorder.detail.view.ProposalBaseView;
import app.repairorder.detail.view.ProposalDataProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixratia.module.asset.common.widget.DividerItemDecoration;
import com.ixratia.module.asset.repairorder.repairdetail.adapter.PictureMaterialAdapter;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairImageInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class PictureMaterialFragment extends BaseMvpFragment<ProposalPresenterBase> implements ProposalBaseView {
    RecyclerView recyclerView;
    private PictureMaterialAdapter adapter;
    /**
     * Rebuilt on every refresh, so the adapter gets a fresh list rather than one grown across
     * calls.
     */
    private List<RepairImageInfo> imageList;
    private ProposalDataProvider proposalDetail;
    FloatingActionButton floatingActionButton;


    public static PictureMaterialFragment newInstance() {
        Bundle args = new Bundle();
        PictureMaterialFragment fragment = new PictureMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    public int getLayoutId() {
        return Layout.asset_picture_material_fragment;
    }

    @Override
    public void initViews(View rootView) {

        adapter = new PictureMaterialAdapter();
        // Divider lines take the e5e5e5 color resource, a height from the 2px dimension and equal
        // left and right insets from the 50px dimension.
        DividerItemDecoration.Builder builder = new DividerItemDecoration.Builder(getContext());
        builder.setColor(getResources().getColor(ColorResources.color_e5e5e5));
        builder.setDividerHeight(getResources().getDimension(Dimens.dd_dimen_2px));
        builder.setLeftOffset(getResources().getDimension(Dimens.dd_dimen_50px));
        builder.setRightOffset(getResources().getDimension(Dimens.dd_dimen_50px));
        DividerItemDecoration dividerItemDecoration = builder.build();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The add-picture button bound from the layout is hidden here.
        floatingActionButton.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {

    }

    public void refresh() {
        if (proposalDetail == null) {
            return;
        }

        imageList = new ArrayList<>();
        SubmitProposalResponse response = proposalDetail.getData();
        // Maintenance images come before repair images; e.g. 2 and 3 give 5 rows with the
        // maintenance pair first, and a null list is skipped.
        if (response.getImageInfo().getMaintainImageList() != null) {
            imageList.addAll(response.getImageInfo().getMaintainImageList());
        }
        if (response.getImageInfo().getRepairImageList() != null) {
            imageList.addAll(response.getImageInfo().getRepairImageList());
        }
        // An empty merge leaves the adapter's current rows untouched instead of clearing them.
        if (imageList.size() > 0) {
            adapter.setNewData(imageList);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public ProposalPresenterBase createPresenter() {
        return new ProposalPresenterBase(getContext(), this);
    }

    /**
     * Must be called before refresh; until then refresh returns without effect.
     */
    public void setProposalDetail(ProposalDataProvider proposalDetail) {
        this.proposalDetail = proposalDetail;
    }
}
