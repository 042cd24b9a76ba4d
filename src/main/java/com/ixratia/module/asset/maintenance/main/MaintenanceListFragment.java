/*
 * Shows one paged, refreshable list of maintenance sheets, either as a status tab (type 0, with
 * the status in the data argument) or as the search result list (type 1). The factory methods
 * store the mode in the arguments. setupViews reads it, creates MaintenanceListPresenter, passes
 * on the permission listener and status, and binds a refresh/load adapter and a state page to the
 * recycler view. Before setupViews has run, refresh does nothing. Tapping a row opens
 * MaintenanceDetailActivity, and tab lists reload whenever they resume while visible.
 */
package com.ixratia.module.asset.maintenance.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.R;
import com.ixratia.module.asset.maintenance.detail.MaintenanceDetailActivity;
import com.ixratia.module.asset.maintenance.model.MaintenanceListRecord;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import recyclerload.list.AbstractRefreshLoadView;

public class MaintenanceListFragment extends RBaseFragment {

    /**
     * Created in setupViews; a non-null value marks that the presenter and views are ready.
     */
    private AbstractRefreshLoadView<MaintenanceListRecord, BaseViewHolder> listAdapter;

    private LRecyclerView recyclerView;

    private MaintenanceListPresenter presenter;
    /**
     * May be set before setupViews; it is then kept here and handed to the presenter when the
     * presenter is created.
     */
    private PermissionListener permissionListener;
    //0 Tab里面用 1属于搜索列表
    private int listType;

    @Override
    public int getLayoutResId() {
        return R.layout.base_layout_only_recycler_view;
    }

    /**
     * For example, newInstanceForTab(2) stores type 0 and data 2, and setupViews passes 2 to
     * presenter.setStatus.
     */
    public static MaintenanceListFragment newInstanceForTab(int status) {
        Bundle args = new Bundle();
        args.putInt("type", 0);
        args.putInt("data", status);

        MaintenanceListFragment fragment = new MaintenanceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search mode carries no status argument; the keyword arrives later through search().
     */
    public static MaintenanceListFragment newInstanceForSearch() {
        Bundle args = new Bundle();
        args.putInt("type", 1);
        MaintenanceListFragment fragment = new MaintenanceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the list through the presenter, and does nothing before setupViews has built it.
     */
    public void refresh() {
        // listAdapter is assigned after presenter in setupViews, so a non-null adapter also means
        // there is a presenter to call.
        if (listAdapter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only visible tab lists reload on resume; the search list keeps its last results until
        // the next search.
        if (getUserVisibleHint() && listType == 0) {
            //切换回来刷新
            refresh();
        }
    }

    public void search(String keyword) {
        // The keyword is stored first so the refresh that follows loads results for it.
        presenter.setKeyword(keyword);
        refresh();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {

    }

    @Override
    public void setupViews(View view) {
        // Read before the presenter is built, because the presenter is constructed for this mode.
        listType = getArguments().getInt("type");
        presenter = new MaintenanceListPresenter(this, listType);
        // Hands over any listener set before the views existed; later setPermissionListener calls
        // reach the presenter directly.
        presenter.setListener(permissionListener);
        if (listType == 0) {
            int status = getArguments().getInt("data");
            presenter.setStatus(status);
        }
        listAdapter = new AbstractRefreshLoadView<MaintenanceListRecord, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<MaintenanceListRecord, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<MaintenanceListRecord, BaseViewHolder>(R.layout.asset_list_item_mainenance) {

                    @Override
                    protected void convert(BaseViewHolder holder, MaintenanceListRecord item) {
                        // Re-read from the arguments for every row, with -1 as the default, so the
                        // status label shows only in search lists, where no status filter was set.
                        int type = getArguments().getInt("type", -1);
                        holder.setVisible(R.id.status_text, type == 1);
                        holder.setText(R.id.status_text, item.getStatusText());
                        holder.setText(R.id.plate_number, item.getPlateNumber());
                        holder.setText(R.id.vehicle_type, item.getVehicleType());
                        holder.setText(R.id.sheet_number, item.getSheetId());
                        holder.setText(R.id.belong_store, item.getBelongStore());
                        holder.setText(R.id.apply_store, item.getApplyStore());
                        holder.setText(R.id.sheet_type, item.getSheetType());

                        // The row's own type chooses the label and timestamp: 0 and 1 both show
                        // the creation time, 2 shows the finish time and 3 the cancel time.
                        switch (item.getType()) {
                            case 0:
                            case 1:
                                holder.setText(R.id.time_label, getString(R.string.asset_create_time));
                                holder.setText(R.id.time, item.getCreateTime());
                                break;
                            case 2:
                                holder.setText(R.id.time_label, getString(R.string.asset_finish_time));
                                holder.setText(R.id.time, item.getFinishTime());
                                break;
                            case 3:
                                holder.setText(R.id.time_label, getString(R.string.asset_cancel_time));
                                holder.setText(R.id.time, item.getCancelTime());
                                break;
                            // Unknown types are only logged, and the time fields keep whatever the
                            // reused holder showed before.
                            default:
                                Log.e("MaintenanceListFragment", "Invalid type:" + item.getType());
                                break;
                        }
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<MaintenanceListRecord, BaseViewHolder> adapter, View view, int position) {
                // The clicked position is shifted down by one before the lookup, and a null item
                // opens nothing.
                MaintenanceListRecord result = adapter.getItem(position - 1);
                if (result != null) {
                    MaintenanceDetailActivity.start(getActivity(), result.getId());
                }
            }
        };
        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        // Footer hints for loading, end of list and tap-to-load, in that order.
        recyclerView.setFooterViewHint("努力加载中...", "到底啦", "点击加载");
        listAdapter.bindRecyclerView(recyclerView);

        // The refresh/load adapter is attached as the presenter's view.
        presenter.attachView(listAdapter);
        presenter.bindStateView(new AbstractStatePage(recyclerView.getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Can be called before or after setupViews: the field keeps the listener for setupViews, and
     * an existing presenter is updated at once.
     */
    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        if (presenter != null) {
            presenter.setListener(permissionListener);
        }
    }

    @Override
    public void widgetClick(View v) {
    }
}
