/*
 * A component search screen: the user types a component number, the presenter searches, and the
 * user picks one result to return. initData reads the vehicle type, project id, repair id and
 * component name from the intent, and createPresenter copies them into the presenter. Selection
 * lives in SearchPartsAdapter as a single value, and its listener turns the confirm button on and
 * off. Confirming returns the selected item under "extra_component_info" with RESULT_OK.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.ValueSource;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.repairorder.project.presenter.ComponentSearchPresenter;
import b.i.b.a.q.e.a.view.ComponentSearchView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentItemBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.List;

public class SearchPartsActivity extends BaseMvpHeaderFragmentActivity<ComponentSearchPresenter> implements SearchView.SearchViewListener, ComponentSearchView {
    /**
     * These four views are filled in by SearchPartsActivity_ViewBinding. searchView is not bound
     * there; initHeader looks it up.
     */
    RecyclerView recyclerView;
    Button btnSure;
    FrameLayout emptyView;
    TextView tvEmpty;
    SearchView searchView;

    private SearchPartsAdapter adapter;
    private int vehicleType;
    private long projectId;
    private long repairId;
    private String componentName;

    @Override
    public void initData() {
        // Missing extras default to 0 (0L for the ids) and a missing component name gives null.
        // These are the values createPresenter passes on, so initData must run before
        // createPresenter.
        vehicleType = getIntent().getIntExtra("extra_vehicle_type", 0);
        projectId = getIntent().getLongExtra("extra_project_id", 0L);
        repairId = getIntent().getLongExtra("extra_repairid", 0L);
        componentName = getIntent().getStringExtra("extra_component_name");
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_search_parts_activity;
    }

    @Override
    public void initView() {
        tvEmpty.setText(StringIds.asset_parts_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter = new SearchPartsAdapter();
        // Tapping a row hands it to the adapter. Tapping the row that is already selected clears
        // the selection, because setValue treats a repeat item as a toggle.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SearchComponentItemBean, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<SearchComponentItemBean, BaseViewHolder> adapter, View view, int position) {
                SearchPartsActivity.this.adapter.setValue(adapter.getItem(position));
            }
        });
        // This keeps the confirm button in step with the selection: a cleared selection disables
        // it and a new one enables it.
        adapter.addListener(new ValueSource.ValueListener<SearchComponentItemBean>() {
            @Override
            public void onChanged() {
                btnSure.setEnabled(false);
            }

            @Override
            public void onNewValue(@NonNull SearchComponentItemBean value) {
                btnSure.setEnabled(true);
            }
        });
        recyclerView.setAdapter(adapter);

        searchView.setSearchListener(this);
        btnSure.setOnClickListener(this);
        // The empty view stays visible until a search returns rows.
        emptyView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onTextChanged(View view, String key) {
        // Every text change runs the same path as submitting, so typing searches as the text
        // grows. The bar expands only for non-empty text.
        onSearchSubmit(view, key);
        if (!TextUtils.isEmpty(key))
            searchView.expand();
    }


    @Override
    public void onPageCreated(Context context) {
        // Confirm starts disabled while no results are loaded.
        if (adapter.getData().size() <= 0)
            btnSure.setEnabled(false);
    }

    @Override
    public void onComponentsLoaded(List<SearchComponentItemBean> components) {
        // A null or empty result shows the empty view but does not clear the adapter, so rows from
        // the previous search stay behind it.
        if (components != null && components.size() > 0) {
            emptyView.setVisibility(View.GONE);
            adapter.setNewData(components);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button does anything here. With no selection, a tap is ignored and the
        // screen stays open.
        if (v.getId() == ViewIds.confirm) {
            if (adapter.getValue() != null) {
                Intent intent = new Intent();
                intent.putExtra("extra_component_info", adapter.getValue());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
        header.setTitle(StringIds.asset_search);
        header.setCustomExtraView(Layout.asset_search_parts_head_view);
        // searchView comes from the custom header layout set on the line above, so that layout
        // must contain a search_bar view.
        searchView = header.findViewById(ViewIds.search_bar);
    }

    @Override
    public ComponentSearchPresenter createPresenter() {
        ComponentSearchPresenter presenter = new ComponentSearchPresenter( this,this);
        presenter.setVehicleType(vehicleType);
        presenter.setProjectId(projectId);
        presenter.setRepairId(repairId);
        presenter.setComponentName(componentName);
        return presenter;
    }

    @Override
    public void onSearchSubmit(View view, String key) {
        // A key of 0 or 1 characters only shows the empty view. For example, "A" never reaches the
        // presenter, while "AB" sets the component number, updates the highlight keyword and calls
        // search.
        if (TextUtils.isEmpty(key) || key.length() <= 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            getPresenter().setComponentNo(key);
            // The keyword is set before search so rows drawn from the new results highlight the
            // current key.
            if (adapter != null) {
                adapter.setKeyword(key);
            }
            getPresenter().search();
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
    public void onIdleTyping() {
        SearchEditTextAspect.onClear(this);
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public void onCancel() {
        // The base header is always shown again. A new search runs only if the presenter still
        // holds a key; it then clears the component number and highlight and searches with an
        // empty number.
        header.setBaseHeaderVisible(View.VISIBLE);
        if (!TextUtils.isEmpty(getPresenter().getSearchKey())) {
            getPresenter().setComponentNo("");
            if (adapter != null) {
                adapter.setKeyword("");
            }
            getPresenter().search();
        }
    }



}
