/*
 * Shows the paged history of wash check records for one task. start passes the task id, and
 * initData reads it back. initViews builds the list adapter that renders each record, binds it to
 * the recycler view and attaches it to WashCheckListPresenter with the task id. onPageCreated then
 * refreshes the list to load the first page. Each record shows its time, handler, pass or fail
 * result, an optional remark and a read-only strip of its check photos.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashCheckListPresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.WashCheckInfo;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import app.ui.state.AbstractStatePage;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

import java.util.ArrayList;

public class WashCheckListActivity extends BaseHeaderFragmentActivity {
    LRecyclerView recyclerView;

    private LoadView<WashCheckInfo, BaseViewHolder> listAdapter;
    private WashCheckListPresenter presenter;

    private String taskId;

    /**
     * Opens the screen with plain startActivity, so no result returns to the caller. The task id
     * uses the same extra key that DeptListActivity uses.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, WashCheckListActivity.class);
        intent.putExtra("wash_check_list_task_id_params", taskId);
        context.startActivity(intent);
    }

    @Override
    public void onPageCreated(Context pageContext) {
        //默认加载第一页
        recyclerView.refresh();
    }

    @Override
    public void initData() {
        super.initData();
        taskId = getIntent().getStringExtra("wash_check_list_task_id_params");
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_car_wash_check_list_activity;
    }

    @Override
    public void initViews() {
        setTitle(getResources().getString(StringResources.wo_work_order_wash_upload_check_list_record));
        listAdapter = new AbstractRefreshLoadView<WashCheckInfo, BaseViewHolder>() {
            // Rows are display-only, so clicks are ignored.
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            }

            @Override
            protected BaseRecyclerViewAdapter<WashCheckInfo, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<WashCheckInfo, BaseViewHolder>(Layout.wo_layout_wash_check_list_record_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, WashCheckInfo item) {
                        helper.setText(ViewIdResources.check_time_content, item.getCheckTime());
                        helper.setText(ViewIdResources.handler_name_content, item.getHandlerName());
                        String checkResultText;
                        // A check result of 0 shows the no-pass text. Any other value, including
                        // values other than 1, shows the pass text.
                        if (item.getCheckResult() == 0) {
                            checkResultText = getResources().getString(StringResources.wo_work_order_wash_list_check_result_no_pass);
                        } else {
                            checkResultText = getResources().getString(StringResources.wo_work_order_wash_list_check_result_pass);
                        }
                        helper.setText(ViewIdResources.check_result_content, checkResultText);
                        helper.setText(ViewIdResources.check_remark_content, item.getRemark());
                        //是否显示核查凭证
                        if (item.getPhotoList().size() > 0) {
                            helper.setVisible(ViewIdResources.check_certificate_layout, true);
                        } else {
                            helper.setVisible(ViewIdResources.check_certificate_layout, false);
                        }
                        //是否显示检查备注
                        if (!TextUtils.isEmpty(item.getRemark())) {
                            helper.setVisible(ViewIdResources.check_remark_layout, true);
                        } else {
                            helper.setVisible(ViewIdResources.check_remark_layout, false);
                        }
                        // The image view is set up again on every bind, with deletion off and the
                        // maximum count equal to the photo count. A record with 3 paths therefore
                        // gets a limit of 3 and 3 entries, and there is no slot for adding more.
                        UploadImageView imageView = (UploadImageView) helper.findView(ViewIdResources.upload_image_view);
                        imageView.initWithActivity(WashCheckListActivity.this);
                        imageView.setCanDelete(false);
                        imageView.setMaxImageCount(item.getPhotoList().size());
                        ArrayList<PhotoSelectResult> photoResultSelectList = new ArrayList<>();
                        // Each photo path becomes one PhotoSelectResult carrying that path as its
                        // image URL.
                        for (String path : item.getPhotoList()) {
                            PhotoSelectResult result = new PhotoSelectResult();
                            result.setImageUrl(path);
                            photoResultSelectList.add(result);
                        }
                        imageView.setImageUrlList(photoResultSelectList);
                    }
                };
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        listAdapter.bindRecyclerView(recyclerView);
        presenter = new WashCheckListPresenter(this);
        presenter.attachView(listAdapter);
        // The presenter receives the task id through setCleanTaskId.
        presenter.setCleanTaskId(taskId);
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        // Enables both pull-to-refresh and loading further pages on scroll.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
    }
}
