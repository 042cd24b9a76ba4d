/*
 * Lets the user reorder and delete the entries of the stored workbench app list, then saves the
 * edited list. initViews sets the header action and back handlers. It then shows the empty state
 * when the stored list is null or empty, hiding the container. Otherwise it builds the list with
 * an adapter subclass that gives each row a drag handle and a delete button. Back compares the
 * stored list with the adapter data and asks for confirmation if they differ; the header action
 * saves, posts an AppItemEvent on RxBus and closes without asking.
 */
package com.ixratia.module.main.workbench.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res2.Id;
import app.res.anim.Layout;
import app.res2.StringResources;
import app.workbench.event.AppItemEvent;
import app.workbench.navigation.AppListStore;
import app.workbench.presenter.WorkbenchItemPresenter;
import app.workbench.touch.WorkbenchDragCallback;
import app.workbench.view.WorkbenchTabView;
import app.dialog.ThemedDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.main.workbench.adapter.WorkBenchAdapter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.DividerDecoration;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

/**
 * 应用设置页
 */
public class AppSettingActivity extends BaseMvpHeaderFragmentActivity<WorkbenchItemPresenter> implements WorkbenchTabView {
    RecyclerView recyclerView;
    ConstraintLayout container;
    private WorkBenchAdapter workBenchAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Stays false while no adapter exists, so with an empty stored list back closes at once. List
     * equality is order-sensitive, so a drag with no deletion still counts as a change.
     */
    private boolean isDataChanged() {
        if (workBenchAdapter != null && !AppListStore.getAppList().equals(workBenchAdapter.getData())) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return Layout.main_app_setting_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringResources.main_app_setting_activity_title);
        showSaveResult();

        header.setActionListener(view -> {
            // Runs even if nothing was edited; when no adapter exists the save is skipped, but the
            // success toast still appears.
            saveAppSettings();
            showToast(StringResources.main_app_setting_success);
            finish();
        });

        header.setBackListener(view -> onBackPressed());

        if (AppListStore.getAppList() == null || AppListStore.getAppList().isEmpty()) {
            getStateView().setEmptyResource(Layout.main_work_bench_app_setting_empty_view);
            getStateView().showEmpty();
            container.setVisibility(View.GONE);
        } else {
            initRecyclerView();
        }
    }

    @Override
    public WorkbenchItemPresenter createPresenter() {
        return new WorkbenchItemPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        if (isDataChanged()) {
            showBackDialog();
        } else {
            finish();
        }
    }

    private void initRecyclerView() {
        workBenchAdapter = new WorkBenchAdapter(Layout.main_work_bench_setting_activity_item) {
            @Override
            protected void convertItem(BaseViewHolder holder, UserPermissionModel.WorkbenchBean.ApplicationBean item) {
                super.convertItem(holder, item);

                // itemTouchHelper is read when the touch arrives, by which time initRecyclerView
                // has created it. Returning false leaves the event unconsumed, so the row still
                // receives it.
                holder.findView(Id.drag_icon).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper.startDrag(holder);
                        }
                        return false;
                    }
                });

                holder.findView(Id.delete).setOnClickListener(view -> {
                    // The layout position is read at click time, so it reflects earlier drags and
                    // deletions rather than the position the row was bound at.
                    removeItem(holder.getLayoutPosition());
                    showSaveResult();
                    updateEmptyState();
                });
            }
        };

        // 创建ItemTouchHelper 方便添加Item拖拽功能控制
        WorkbenchDragCallback callback = new WorkbenchDragCallback(workBenchAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(workBenchAdapter);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(this);
        builder.setSpacingRes(Dimens.dd_dimen_2px);
        builder.setColorRes(Colors.color_e5e5e5);
        builder.setLeftInsetRes(Dimens.dd_dimen_140px);
        DividerDecoration dividerItemDecoration = builder.build();
        recyclerView.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Fills the adapter's working list with a copy of the stored list, so reordering and
        // deleting here leave the stored list as it is until saveAppSettings writes the adapter
        // data.
        workBenchAdapter.loadSavedItems();
    }

    private void updateEmptyState() {
        // Only switches to the empty view once the last row is gone; nothing here brings the list
        // back.
        if (workBenchAdapter.getData().isEmpty()) {
            getStateView().setEmptyResource(Layout.main_work_bench_app_setting_empty_view);
            getStateView().showEmpty();
            container.setVisibility(View.GONE);
        }
    }

    private void saveAppSettings() {
        // workBenchAdapter is null when the stored list was empty at start, in which case nothing
        // is written and no AppItemEvent is posted.
        if (workBenchAdapter == null) {
            return;
        }
        AppListStore.saveAppList(workBenchAdapter.getData());
        // Posted only after the adapter data has been handed to AppListStore.
        RxBus.getInstance().post(new AppItemEvent());
    }

    private void showSaveResult() {
        String resultStr = "";
        // The label follows the stored list, not the adapter data, so deleting rows leaves it as
        // it was.
        if (!AppListStore.getAppList().isEmpty()) {
            resultStr = getResources().getString(StringResources.main_app_setting_complete);
        }
        header.setActionText(resultStr, getResources().getColor(Colors.base_color_5C7DF6));
    }

    private void showBackDialog() {
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setTitle(StringResources.main_app_setting_tip);
        builder.setMessage(StringResources.main_app_setting_tip_desc);
        // Confirm discards the edits: it closes without calling saveAppSettings.
        builder.setPositiveButton(StringResources.confirm, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton(StringResources.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

}
