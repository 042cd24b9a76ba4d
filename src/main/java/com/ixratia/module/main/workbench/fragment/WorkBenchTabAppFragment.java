/*
 * Shows one tab's applications as a read-only four-column grid, with no checkboxes and no click
 * handling. newInstance stores the tab code under "tab_code" and initArguments reads it back.
 * initViews then builds the grid and loads that group with the value read there.
 */
package com.ixratia.module.main.workbench.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.main.workbench.adapter.WorkBenchAdapter;

public class WorkBenchTabAppFragment extends RBaseFragment {

    private WorkBenchAdapter adapter;

    RecyclerView recyclerView;

    private String tabCode;

    private void initRecyclerView() {
        adapter = new WorkBenchAdapter(Layout.main_work_bench_item_layout);
        // With four columns, for example, six apps make one full row and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // If the argument was missing, a null tabCode is passed on to loadGroup as it is.
        adapter.loadGroup(tabCode);
    }

    public static WorkBenchTabAppFragment newInstance(String tabCode) {
        Bundle bundle = new Bundle();
        // The key must match the one initArguments reads.
        bundle.putString("tab_code", tabCode);
        WorkBenchTabAppFragment fragment = new WorkBenchTabAppFragment();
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
    public void widgetClick(View v) {

    }

    @Override
    public void initData(Context mContext) {

    }
}
