/*
 * Binds the views of the repair project selection screen to the activity's fields and sends their
 * clicks to the activity. The constructor looks up each required view by id, casts it into its
 * field and sets a DebouncingOnClickListener that calls onViewClick. unbind reverses this by
 * nulling the fields, detaching every listener and dropping the kept views, and it may run only
 * once.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

/**
 * Keeps each clickable view so that unbind can detach its listener after the activity's fields are
 * cleared.
 */
public class SelectRepairProjectActivity_ViewBinding implements Unbinder {
    private View arrowView;
    private View projectTypeView;
    private SelectRepairProjectActivity target;
    private View searchBarView;
    private View selectedItemView;
    private View selectedView;
    private View sureView;
    private View totalView;
    private View workHourView;

    @UiThread
    public SelectRepairProjectActivity_ViewBinding(SelectRepairProjectActivity selectRepairProjectActivity, View view) {
        this.target = selectRepairProjectActivity;
        // The search bar is both a field and a click source; DebouncingOnClickListener drops rapid
        // repeat taps.
        View searchBar = Utils.findRequiredView(view, ViewIds.search_bar, "field 'tvSearch' and method 'onViewClick'");
        selectRepairProjectActivity.tvSearch = Utils.castView(searchBar, ViewIds.search_bar, "field 'tvSearch'", TextView.class);
        this.searchBarView = searchBar;
        searchBar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        View projectType = Utils.findRequiredView(view, ViewIds.tv_projecttype, "field 'tvSelectProject' and method 'onViewClick'");
        selectRepairProjectActivity.tvSelectProject = Utils.castView(projectType, ViewIds.tv_projecttype, "field 'tvSelectProject'", TextView.class);
        this.projectTypeView = projectType;
        projectType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        View arrow = Utils.findRequiredView(view, ViewIds.iv_arrow, "field 'ivArrowSelectProject' and method 'onViewClick'");
        selectRepairProjectActivity.ivArrowSelectProject = Utils.castView(arrow, ViewIds.iv_arrow, "field 'ivArrowSelectProject'", ImageView.class);
        this.arrowView = arrow;
        arrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        // The count label is only a field and gets no click handler.
        selectRepairProjectActivity.tvSelectedProjectNumber = Utils.findRequiredViewAsType(view, ViewIds.tv_selected_info, "field 'tvSelectedProjectNumber'", TextView.class);
        // The total label is bound as tvTitle and is also one of the views that open the
        // selected-projects dialog.
        View total = Utils.findRequiredView(view, ViewIds.tv_total, "field 'tvTitle' and method 'onViewClick'");
        selectRepairProjectActivity.tvTitle = Utils.castView(total, ViewIds.tv_total, "field 'tvTitle'", TextView.class);
        this.totalView = total;
        total.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        View workHour = Utils.findRequiredView(view, ViewIds.tv_totoal_info, "field 'tvWorkHourInfo' and method 'onViewClick'");
        selectRepairProjectActivity.tvWorkHourInfo = Utils.castView(workHour, ViewIds.tv_totoal_info, "field 'tvWorkHourInfo'", TextView.class);
        this.workHourView = workHour;
        workHour.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        View sure = Utils.findRequiredView(view, ViewIds.sure, "field 'tvSure' and method 'onViewClick'");
        selectRepairProjectActivity.tvSure = Utils.castView(sure, ViewIds.sure, "field 'tvSure'", TextView.class);
        this.sureView = sure;
        sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        View selectedItem = Utils.findRequiredView(view, ViewIds.tv_selected_item, "field 'tvItem' and method 'onViewClick'");
        selectRepairProjectActivity.tvItem = Utils.castView(selectedItem, ViewIds.tv_selected_item, "field 'tvItem'", TextView.class);
        this.selectedItemView = selectedItem;
        selectedItem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
        // The list is only bound here; its rows are handled by the loader and adapter.
        selectRepairProjectActivity.recyclerView = Utils.findRequiredViewAsType(view, ViewIds.rl_repair, "field 'recyclerView'", LRecyclerView.class);
        // tv_selected has no field and only forwards clicks.
        View selected = Utils.findRequiredView(view, ViewIds.tv_selected, "method 'onViewClick'");
        this.selectedView = selected;
        selected.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                selectRepairProjectActivity.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectRepairProjectActivity selectRepairProjectActivity = this.target;
        if (selectRepairProjectActivity != null) {
            this.target = null;
            selectRepairProjectActivity.tvSearch = null;
            selectRepairProjectActivity.tvSelectProject = null;
            selectRepairProjectActivity.ivArrowSelectProject = null;
            selectRepairProjectActivity.tvSelectedProjectNumber = null;
            selectRepairProjectActivity.tvTitle = null;
            selectRepairProjectActivity.tvWorkHourInfo = null;
            selectRepairProjectActivity.tvSure = null;
            selectRepairProjectActivity.tvItem = null;
            selectRepairProjectActivity.recyclerView = null;
            this.searchBarView.setOnClickListener(null);
            this.searchBarView = null;
            this.projectTypeView.setOnClickListener(null);
            this.projectTypeView = null;
            this.arrowView.setOnClickListener(null);
            this.arrowView = null;
            this.totalView.setOnClickListener(null);
            this.totalView = null;
            this.workHourView.setOnClickListener(null);
            this.workHourView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            this.selectedItemView.setOnClickListener(null);
            this.selectedItemView = null;
            this.selectedView.setOnClickListener(null);
            this.selectedView = null;
            return;
        }
        // A second call finds target already null and ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
