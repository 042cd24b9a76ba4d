/*
 * Searches repair projects by name with paged loading and lets the user tick several projects,
 * returning the ticked list to the caller. Projects already on the submission seed the selection
 * as beans that carry only a repair project id. That same list is handed to the presenter and
 * toggled by taps in the adapter. A 20-item-per-page loader binds the recycler view and serves as
 * the presenter's view. Confirming returns the list under "extra_search_info" with RESULT_OK.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.ui.state.AbstractStatePage;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.repairorder.project.presenter.RepairProjectPresenter;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectItemBean;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.ArrayList;

public class SearchRepairProjectActivity extends BaseHeaderFragmentActivity implements SearchView.SearchViewListener {

    SearchView searchView;
    LRecyclerView recyclerView;
    Button btnSure;
    private SearchRepairProjectAdapter adapter;

    private RepairProjectPresenter presenter;
    private LoadView<RepairProjectItemBean, BaseViewHolder> loader;

    private long repairId;
    private SubmitProposalResponse submitInfo;
    /**
     * Stays null when the intent has no submit info.
     */
    private ArrayList<RepairProjectInfo> projectInfos;    //已有维修项目
    /**
     * This one list instance is given to presenter.setItems, changed by item taps, and put into
     * the result intent.
     */
    private ArrayList<RepairProjectItemBean> selectedItems = new ArrayList<>();

    /**
     * Each bean built here carries only repairProjectId. Later contains and remove calls use
     * equals, so a loaded row matches a seeded bean only if RepairProjectItemBean.equals treats
     * them as equal. Each call appends, so a second call would add duplicates.
     */
    private void buildSelectedItems() {
        if (projectInfos != null && projectInfos.size() > 0) {
            for (int i = 0; i < projectInfos.size(); i++) {
                RepairProjectItemBean projectInfo = new RepairProjectItemBean();
                projectInfo.setRepairProjectId(projectInfos.get(i).getRepairProjectId());
                selectedItems.add(projectInfo);
            }
        }

    }


    @Override
    public void initData() {
        if (getIntent() != null) {
            submitInfo = (SubmitProposalResponse) getIntent().getSerializableExtra("extra_submit_info");
            if (null != submitInfo)
                projectInfos = submitInfo.getProjectInfo().getRepairProjectList();
            repairId = getIntent().getLongExtra("extra_repairid", 0);

        }
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_search_repairproject_activity;
    }

    @Override
    public void initView() {
        btnSure.setOnClickListener(this);
        // Confirm is enabled even with nothing ticked, so the result can be an empty list.
        btnSure.setEnabled(true);

        presenter = new RepairProjectPresenter(this);
        presenter.setRepairId(repairId);

        presenter.setSubmitProposal(submitInfo);
        buildSelectedItems();
        presenter.setItems(selectedItems);

        adapter = new SearchRepairProjectAdapter();
        // A tap adds the row's bean if the list does not contain it and removes it if it does, so
        // a second tap unticks it.
        adapter.setOnItemSelectListener(new SearchRepairProjectAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                if (selectedItems.contains(adapter.getData().get(position))) {
                    selectedItems.remove(adapter.getData().get(position));
                } else {
                    selectedItems.add(adapter.getData().get(position));
                }
            }
        });
        // The loader uses the activity's own adapter, so rows it loads are the ones the select
        // listener reads by position.
        loader = new AbstractRefreshLoadView<RepairProjectItemBean, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<RepairProjectItemBean, BaseViewHolder> adapter, View view, int position) {
                // No action on item click.
            }

            @Override
            protected BaseRecyclerViewAdapter<RepairProjectItemBean, BaseViewHolder> createAdapter() {
                return SearchRepairProjectActivity.this.adapter;
            }

            @Override
            public int getPageSize() {
                return 20;
            }
        };

        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        // The three footer texts are Chinese strings meaning "loading...", "reached the end" and
        // "tap to load".
        recyclerView.setFooterViewHint("努力加载中...", "到底啦", "点击加载");
        loader.bindRecyclerView(recyclerView);

        presenter.attachView(loader);
        // The state page treats the recycler view as its content view.
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        searchView.setSearchListener(this);
    }


    @Override
    public void onBackPressed() {
        // With text in the search bar, back resets it and reloads the full list. Only when the bar
        // is empty does back leave the screen.
        if (searchView.hasContent()) {
            searchView.reset();
            onCancel();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCancel() {
        header.setBaseHeaderVisible(View.VISIBLE);
        // The list reloads only if the presenter held a project name. The name and highlight
        // keyword are cleared first so the reload runs unfiltered.
        if (!TextUtils.isEmpty(presenter.getProjectName())) {
            if (adapter != null) {
                adapter.setKeyword("");
            }
            presenter.setProjectName("");
            loader.reload();
        }
    }

    @Override
    public void widgetClick(View v) {
        // Returns the selection list as it stands, including seeded beans that carry only an id.
        if (v.getId() == ViewIds.confirm) {
            Intent intent = new Intent();
            intent.putExtra("extra_search_info", selectedItems);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
        header.setTitle(StringIds.asset_search);
        header.setCustomExtraView(Layout.asset_search_head_view);
        searchView = header.findViewById(ViewIds.search_bar);
    }

    @Override
    public void onTextChanged(View view, String key) {
        // Every text change goes through onSearchSubmit, so the list reloads as the user types.
        // The bar expands only for non-empty text.
        onSearchSubmit(view, key);
        if (!TextUtils.isEmpty(key))
            searchView.expand();
    }


    @Override
    public void onSearchSubmit(View view, String key) {
        // Keys of one character or less call presenter.showEmpty instead of searching, and the
        // adapter keeps its last keyword.
        if (TextUtils.isEmpty(key) || key.length() <= 1) {
            presenter.showEmpty();
        } else {
            // The name is set in the presenter before reload so the new pages are filtered by it.
            // The adapter keyword is updated so rows highlight it.
            presenter.setProjectName(key);
            if (adapter != null) {
                adapter.setKeyword(key);
            }
            loader.reload();
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // All four focus and typing callbacks only forward to SearchEditTextAspect with this
        // activity.
        SearchEditTextAspect.onFocusChanged(this, hasFocus);
    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onPageCreated(Context context) {
    }

    @Override
    public void onIdleTyping() {
        SearchEditTextAspect.onClear(this);
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }
}
