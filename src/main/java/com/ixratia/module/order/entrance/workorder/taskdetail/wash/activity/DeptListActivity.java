/*
 * Lists departments for a task and returns the one the user taps to the calling fragment.
 * startDeptList passes the task id and the currently selected department id, and initData reads
 * them back. initViews builds a paged list adapter, binds it to the recycler view and hands it to
 * DeptListPresenter as the view that receives data. After each load, the callback scrolls to the
 * preselected department. A tap puts the item in the result intent and finishes.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.wash.presenter.DeptListPresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.DeptListItem;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import app.ui.state.AbstractStatePage;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

public class DeptListActivity extends BaseHeaderFragmentActivity {
    /**
     * Filled by DeptListActivity_ViewBinding, which writes to this field directly, so it cannot be
     * private.
     */
    LRecyclerView recyclerView;//列表

    private LoadView<DeptListItem, BaseViewHolder> deptAdapter;
    private DeptListPresenter presenter;

    private String taskId;//任务id
    private String selectedDeptId;
    private int selectedPosition;

    /**
     * The chosen department comes back to the fragment's onActivityResult under
     * "extra_result_data_dept" with RESULT_OK.
     */
    public static void startDeptList(Fragment fragment, String taskId, String selectedDeptId, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), DeptListActivity.class);
        intent.putExtra("wash_check_list_task_id_params", taskId);
        intent.putExtra("extra_selected_dept_id", selectedDeptId);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public void initData() {
        super.initData();
        // With no intent, taskId and selectedDeptId stay null. A null selectedDeptId then matches
        // only items whose own id is also null, because TextUtils.equals(null, null) is true.
        if (getIntent() == null) {
            return;
        }
        taskId = getIntent().getStringExtra("wash_check_list_task_id_params");
        selectedDeptId = getIntent().getStringExtra("extra_selected_dept_id");
    }

    @Override
    public void onPageCreated(Context pageContext) {
        //默认加载第一页
        recyclerView.refresh();
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_car_dept_list_activity;
    }

    @Override
    public void initViews() {
        setTitle(getResources().getString(StringResources.wo_work_order_select_dispatch_in_dept));
        deptAdapter = new AbstractRefreshLoadView<DeptListItem, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // Click positions count one leading row ahead of the data, so the item index is
                // one less. For example, position 3 maps to item 2.
                DeptListItem item = (DeptListItem) adapter.getItem(position - 1);
                returnSelectedDept(item);
            }

            @Override
            protected BaseRecyclerViewAdapter<DeptListItem, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<DeptListItem, BaseViewHolder>(Layout.wo_car_dept_list_item_layout) {
                    @Override
                    protected void convert(BaseViewHolder helper, DeptListItem item) {
                        helper.setText(ViewIdResources.tv_dept_address_name, item.getDeptName());
                        helper.setText(ViewIdResources.tv_dept_address_detail, item.getDeptAddress());
                        // The selected department shows a check icon and highlighted text. Every
                        // other row resets the icon and colours, so a reused row holder never
                        // keeps a stale highlight.
                        if (TextUtils.equals(selectedDeptId, item.getDeptId())) {
                            helper.setVisible(ViewIdResources.iv_check, true);
                            helper.setTextColor(ViewIdResources.tv_dept_address_name, getResources().getColor(ColorResources.color_feab00));
                            helper.setTextColor(ViewIdResources.tv_dept_address_detail, getResources().getColor(ColorResources.color_feab00));
                        } else {
                            helper.setVisible(ViewIdResources.iv_check, false);
                            helper.setTextColor(ViewIdResources.tv_dept_address_name, getResources().getColor(ColorResources.color_333333));
                            helper.setTextColor(ViewIdResources.tv_dept_address_detail, getResources().getColor(ColorResources.color_999999));
                        }
                    }

                    @Nullable
                    @Override
                    public DeptListItem getItem(int position) {
                        DeptListItem item = super.getItem(position);
                        return super.getItem(position);
                    }
                };
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        deptAdapter.bindRecyclerView(recyclerView);
        presenter = new DeptListPresenter(this);
        presenter.attachView(deptAdapter);
        // The task id from the intent is handed to the presenter through setParkDeptId.
        presenter.setParkDeptId(taskId);
        // Gives the state page the recycler view as the content it swaps with its loading, empty
        // or error states.
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        presenter.setCallback(new DeptListPresenter.Callback() {
            @Override
            public void onLoaded() {
                // Runs after each load. indexOfDept returns -1 when the selected department is not
                // in the list, and then no scroll happens. Otherwise the index is shifted by one
                // for the leading row, so index 4 scrolls to position 5.
                selectedPosition = presenter.indexOfDept(selectedDeptId);
                if (selectedPosition != -1) {
                    recyclerView.smoothScrollToPosition(selectedPosition + 1);
                }
            }
        });
    }

    /**
     * 返回选中的网点
     */
    private void returnSelectedDept(DeptListItem item) {
        // Returns the tapped item as RESULT_OK and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("extra_result_data_dept", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
