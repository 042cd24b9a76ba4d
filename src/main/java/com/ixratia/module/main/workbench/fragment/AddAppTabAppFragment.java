/*
 * Shows one tab's applications as a vertical list in which each row's checkbox adds the app to the
 * shared AppListStore or removes it, then posts an AppItemEvent on RxBus so listeners can refresh.
 * newInstance puts the tab code in the arguments Bundle and initArguments reads it back. initViews
 * then builds the list and loads that group. onResume notifies the adapter so every row rebinds
 * and its checkbox re-reads item.isAdded().
 */
package com.ixratia.module.main.workbench.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.res2.Id;
import app.res.anim.Layout;
import app.workbench.event.AppItemEvent;
import app.workbench.navigation.AppListStore;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.main.workbench.adapter.WorkBenchAdapter;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.DividerDecoration;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

public class AddAppTabAppFragment extends RBaseFragment {

    private WorkBenchAdapter adapter;

    RecyclerView recyclerView;

    /**
     * Group key for this tab, read from the "tab_code" argument; it is null when that argument is
     * absent.
     */
    private String tabCode;

    private void initRecyclerView() {
        // An anonymous subclass overrides convertItem so that each row's checkbox is wired to the
        // store before the base binding runs.
        adapter = new WorkBenchAdapter(Layout.main_add_app_all_app_item_layout) {

            @Override
            protected void convertItem(BaseViewHolder helper, UserPermissionModel.WorkbenchBean.ApplicationBean item) {
                // The checkbox starts from item.isAdded(), so at bind time the row shows whether
                // the store holds the app. A recycled row's old listener is dropped first, so
                // setting the state here does not add or remove the previous row's app.
                CheckBox checkBox = (CheckBox) helper.findView(Id.operate_button);
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isAdded());
                // Each user toggle changes the store first and only then posts the event, so a
                // listener that reads AppListStore on the event sees the new list.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        AppListStore.addApp(item);
                    } else {
                        AppListStore.removeApp(item);
                    }
                    // The event is posted for both check and uncheck. It carries the item rather
                    // than the new state, so receivers must read the store to learn what changed.
                    RxBus.getInstance().post(new AppItemEvent(item));
                });
                super.convertItem(helper, item);
            }
        };
        adapter.loadGroup(null);

        // Row divider: its thickness comes from dd_dimen_2px and its colour from color_e5e5e5, and
        // it is inset from the left by dd_dimen_140px.
        DividerDecoration.Builder builder = new DividerDecoration.Builder(getContext());
        builder.setSpacingRes(Dimens.dd_dimen_2px);
        builder.setColorRes(ColorResources.color_e5e5e5);
        builder.setLeftInsetRes(Dimens.dd_dimen_140px);
        DividerDecoration dd = builder.build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dd);

        // Loads this tab's rows only after the adapter and layout manager are attached to the
        // list.
        adapter.loadGroup(tabCode);
    }

    public static AddAppTabAppFragment newInstance(String tabCode) {
        Bundle bundle = new Bundle();
        // The key must match the one initArguments reads, or tabCode ends up null.
        bundle.putString("tab_code", tabCode);
        AddAppTabAppFragment fragment = new AddAppTabAppFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        tabCode = arguments.getString("tab_code");
    }

    @Override
    public int getLayoutId() {
        return Layout.main_work_bench_all_app_fragment;
    }

    @Override
    public void initViews(View view) {
        initRecyclerView();
    }

    @Override
    public void onResume() {
        // Rebinding every row makes each checkbox reflect the store's current state when the
        // screen is shown again.
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initData(Context ctx) {

    }
}
