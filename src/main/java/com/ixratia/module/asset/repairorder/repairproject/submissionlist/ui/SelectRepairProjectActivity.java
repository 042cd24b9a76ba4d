/*
 * Lets the user pick repair projects from a paged list and returns the pick to the calling screen.
 * initData reads the submission and repair id from the intent. initViews seeds selectedItems from
 * the already submitted projects, then wires the presenter, the adapter, the loader and the state
 * page, and onPageCreated starts the first load. Adapter toggles update selectedItems, and
 * buildRepairProjectInfos turns them into RepairProjectInfo objects for the summary, the
 * selected-projects dialog and the result. Request 10001 (project type) reloads the list for the
 * new type, while request 10006 (search) returns the searched items at once.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.aspect.ClickAspect;
import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.ui.state.AbstractStatePage;

import asset.repairorder.project.presenter.RepairProjectListPresenter;
import asset.repairorder.project.presenter.SelectedProjectDialogHelper;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ComponentItemBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectTypeInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectItemBean;
import com.ixratia.module.asset.repairorder.submit.mapi.ComponentInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

/**
 * Screen for choosing repair projects for a submission. Every exit path returns the chosen list as
 * "extra_repairlist" with RESULT_OK.
 */
public class SelectRepairProjectActivity extends BaseHeaderFragmentActivity {
    ImageView ivArrowSelectProject;
    LRecyclerView recyclerView;
    TextView tvItem;
    TextView tvSearch;
    TextView tvSelectProject;
    TextView tvSelectedProjectNumber;
    TextView tvSure;
    TextView tvTitle;
    TextView tvWorkHourInfo;

    /**
     * State page for the presenter; its content view is the project list, so the list is what the
     * loading, empty and error states stand in for.
     */
    private class ContentStatePage extends AbstractStatePage {
        ContentStatePage(Context context) {
            super(context);
        }

        @Override
        public View getContentView() {
            return SelectRepairProjectActivity.this.recyclerView;
        }
    }

    /**
     * Loader for the project list; it serves this.adapter and fetches 20 items per page.
     */
    private class RepairProjectLoadView extends AbstractRefreshLoadView<RepairProjectItemBean, BaseViewHolder> {
        private JoinPoint.StaticPart joinPointStaticPart = null;

        {
            initJoinPoints();
        }

        /**
         * Built once per loader. Each click reuses this static part and only creates a new join
         * point. The "1" is the public modifier flag of onItemClick.
         */
        private void initJoinPoints() {
            Factory factory = new Factory("SelectRepairProjectActivity.java", RepairProjectLoadView.class);
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick",
                            "com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectRepairProjectActivity$2",
                            "com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter:android.view.View:int",
                            "adapter:view:position",
                            "",
                            "void"), 170);
        }

        @Override
        protected BaseRecyclerViewAdapter<RepairProjectItemBean, BaseViewHolder> createAdapter() {
            return SelectRepairProjectActivity.this.adapter;
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter<RepairProjectItemBean, BaseViewHolder> baseRecyclerViewAdapter, View view, int position) {
            // Packs the adapter, view and boxed position into a join point and hands it to
            // ClickAspect.
            JoinPoint makeJP = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{baseRecyclerViewAdapter, view, Conversions.intObject(position)});
            ClickAspect.getInstance().onViewItemClick(makeJP);
        }

        @Override
        public int getPageSize() {
            return 20;
        }
    }
    private RepairProjectListPresenter presenter;
    private SelectRepairProjectAdapter adapter;
    private LoadView<RepairProjectItemBean, BaseViewHolder> recyclerLoader;
    /**
     * Projects already on the submission, in full; it is replaced by a non-empty confirmation from
     * the selected-projects dialog.
     */
    private ArrayList<RepairProjectInfo> repairProjectList;
    private long defaultTypeId;
    private boolean selfFactory;
    private String empName;
    private long repairId;
    private SubmitProposalResponse submitInfo;
    private SelectedProjectDialogHelper selectDialog;

    /**
     * Current selection; it starts with id-only beans built from repairProjectList, and adapter
     * toggles then add or remove full item beans.
     */
    private ArrayList<RepairProjectItemBean> selectedItems = new ArrayList<>();

    /**
     * Copies only the ids, e.g. submitted ids [7, 9] become two beans with no name or hours;
     * buildRepairProjectInfos later resolves them back to the full infos by id.
     */
    private void initSelectedItems() {
        if (this.repairProjectList != null && this.repairProjectList.size() > 0) {
            for (int i = 0; i < this.repairProjectList.size(); i++) {
                RepairProjectItemBean repairProjectItemBean = new RepairProjectItemBean();
                repairProjectItemBean.setRepairProjectId(this.repairProjectList.get(i).getRepairProjectId());
                this.selectedItems.add(repairProjectItemBean);
            }
        }
    }

    @Override
    public void initData() {
        // With no submission extra, the list, name, flag and type id keep their defaults (null,
        // null, false, 0).
        this.submitInfo = (SubmitProposalResponse) getIntent().getSerializableExtra("extra_submit_info");
        if (this.submitInfo != null) {
            this.repairProjectList = this.submitInfo.getProjectInfo().getRepairProjectList();
            this.empName = this.submitInfo.getBaseInfo().getEmpName();
            this.selfFactory = this.submitInfo.getBaseInfo().isSelfFactory();
            this.defaultTypeId = this.submitInfo.getProjectInfo().getDefaultTypeId();
        }
        // Missing extra gives 0.
        this.repairId = getIntent().getLongExtra("extra_repairid", 0);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_select_repairproject_activity;
    }


    @Override
    public void initViews() {
        this.tvTitle.setText(StringIds.asset_title_totalworkhour);
        // Without project info the type label stays empty, and the presenter is given
        // defaultTypeId 0.
        if (this.submitInfo == null || this.submitInfo.getProjectInfo() == null) {
            this.tvSelectProject.setText("");
        } else {
            this.tvSelectProject.setText(this.submitInfo.getProjectInfo().getDefaultTypeName());
        }
        this.presenter = new RepairProjectListPresenter(this);
        this.presenter.setRepairId(this.repairId);
        this.presenter.setProjectTypeId(this.defaultTypeId);
        this.presenter.setSubmitProposal(this.submitInfo);
        // Runs before the presenter gets the list, so the presenter starts from the already
        // submitted projects.
        initSelectedItems();
        this.presenter.setSelectedItems(this.selectedItems);
        // The adapter is assigned before the loader is created and bound, because createAdapter
        // returns this field.
        this.adapter = new SelectRepairProjectAdapter();
        this.adapter.setOnItemSelectListener(new com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectRepairProjectAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int pos) {
                // The adapter toggles the row first and then calls this with the row's position;
                // the item is added or removed here by equals, and the summary is then recomputed.
                if (SelectRepairProjectActivity.this.selectedItems.contains(SelectRepairProjectActivity.this.adapter.getData().get(pos))) {
                    SelectRepairProjectActivity.this.selectedItems.remove(SelectRepairProjectActivity.this.adapter.getData().get(pos));
                } else {
                    SelectRepairProjectActivity.this.selectedItems.add(SelectRepairProjectActivity.this.adapter.getData().get(pos));
                }
                SelectRepairProjectActivity.this.updateSummary();
            }
        });
        this.recyclerLoader = new RepairProjectLoadView();
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(this);
        builder.setColor(getResources().getColor(Colors.color_e5e5e5));
        builder.setSpacing(getResources().getDimension(Dimens.dd_dimen_1px));
        builder.setLeftInset(getResources().getDimension(Dimens.dd_dimen_30px));
        builder.setRightInset(getResources().getDimension(Dimens.dd_dimen_30px));
        this.recyclerView.addItemDecoration(builder.build());
        // Footer texts for the loading, end-of-list and tap-to-load states.
        this.recyclerView.setFooterViewHint("努力加载中...", "到底啦", "点击加载");
        this.recyclerLoader.bindRecyclerView(this.recyclerView);
        this.presenter.attachView(this.recyclerLoader);
        this.presenter.setStatePage(new ContentStatePage(this));
    }

    /**
     * The dialog and its confirm callback are created once and reused; the selection it shows is
     * rebuilt on every call.
     */
    public void showSelectedProjectsDialog() {
        if (this.selectDialog == null) {
            this.selectDialog = new SelectedProjectDialogHelper(this, getSupportFragmentManager());
            this.selectDialog.setCallback(new SelectedProjectDialogHelper.OnItemClickListener() {
                @Override
                public void onConfirmCreationOrder(ArrayList<RepairProjectInfo> arrayList) {
                    // An empty confirmation keeps the previous repairProjectList, which may still
                    // be null when it is returned.
                    if (arrayList.size() > 0) {
                        if (SelectRepairProjectActivity.this.repairProjectList == null) {
                            SelectRepairProjectActivity.this.repairProjectList = new ArrayList<>();
                        }
                        SelectRepairProjectActivity.this.repairProjectList.clear();
                        SelectRepairProjectActivity.this.repairProjectList.addAll(arrayList);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("extra_repairlist", SelectRepairProjectActivity.this.repairProjectList);
                    SelectRepairProjectActivity.this.setResult(RESULT_OK, intent);
                    SelectRepairProjectActivity.this.finish();
                }
            });
        }
        this.selectDialog.setSelectedProjects(buildRepairProjectInfos(this.selectedItems));
        this.selectDialog.show();
    }

    // Keeps the already submitted projects that are still selected and converts the newly selected items.
    private ArrayList<RepairProjectInfo> buildRepairProjectInfos(ArrayList<RepairProjectItemBean> arrayList) {
        ArrayList<RepairProjectInfo> repairProjectInfos = new ArrayList<>();
        // Works on a shallow copy, so the caller's list keeps its entries while matches are taken
        // out.
        ArrayList<RepairProjectItemBean> unmatchedItems = (ArrayList) arrayList.clone();
        int i = 0;
        if (this.repairProjectList != null && this.repairProjectList.size() > 0) {
            for (int projectIndex = 0; projectIndex < this.repairProjectList.size(); projectIndex++) {
                for (int itemIndex = 0; itemIndex < unmatchedItems.size(); itemIndex++) {
                    // Ids are compared as primitives; the break after the removal means the
                    // shifted index is never read again.
                    if (this.repairProjectList.get(projectIndex).getRepairProjectId() == unmatchedItems.get(itemIndex).getRepairProjectId()) {
                        unmatchedItems.remove(unmatchedItems.get(itemIndex));
                        repairProjectInfos.add(this.repairProjectList.get(projectIndex));
                        break;
                    }
                }
            }
        }
        // Only items with no submitted match reach this point and get built from their list data.
        if (unmatchedItems.size() > 0) {
            while (i < unmatchedItems.size()) {
                RepairProjectInfo repairProjectInfo = new RepairProjectInfo();
                repairProjectInfo.setComponentsLimit(unmatchedItems.get(i).getComponentsLimit());
                repairProjectInfo.setRepairProjectId(unmatchedItems.get(i).getRepairProjectId());
                repairProjectInfo.setProjectName(unmatchedItems.get(i).getProjectName());
                // Null hours, price or hours price are not copied, so the new info keeps its own
                // defaults for them.
                if (unmatchedItems.get(i).getHours() != null) {
                    repairProjectInfo.setHours(unmatchedItems.get(i).getHours());
                }
                if (unmatchedItems.get(i).getPrice() != null) {
                    repairProjectInfo.setPrice(unmatchedItems.get(i).getPrice());
                }
                if (unmatchedItems.get(i).getHoursPrice() != null) {
                    repairProjectInfo.setHoursPrice(unmatchedItems.get(i).getHoursPrice());
                }
                repairProjectInfo.setProjectTypeId(unmatchedItems.get(i).getProjectTypeId());
                repairProjectInfo.setProjectTypeStr(unmatchedItems.get(i).getProjectTypeStr());
                repairProjectInfo.setPayType(unmatchedItems.get(i).getPayType());
                repairProjectInfo.setPayTypeStr(unmatchedItems.get(i).getPayTypeStr());
                // The repair employee is filled in only when the submission is for the caller's
                // own factory.
                if (this.selfFactory) {
                    repairProjectInfo.setRepairEmp(this.empName);
                }
                ArrayList<ComponentInfo> componentInfos = new ArrayList<>();
                // The component list is read without a null check, so each new item must carry
                // one; each component starts with a count of "1".
                for (int componentIndex = 0; componentIndex < unmatchedItems.get(i).getComponentList().size(); componentIndex++) {
                    ComponentItemBean componentItemBean = unmatchedItems.get(i).getComponentList().get(componentIndex);
                    ComponentInfo componentInfo = new ComponentInfo();
                    componentInfo.setComponentId(componentItemBean.getComponentId());
                    componentInfo.setComponentName(componentItemBean.getComponentName());
                    componentInfo.setSpecification(componentItemBean.getSpecification());
                    componentInfo.setCount(String.valueOf(1));
                    componentInfo.setUnit(componentItemBean.getUnit());
                    if (componentItemBean.getPrice() != null) {
                        componentInfo.setPrice(componentItemBean.getPrice());
                    }
                    componentInfos.add(componentInfo);
                }
                repairProjectInfo.setComponentList(componentInfos);
                repairProjectInfos.add(repairProjectInfo);
                i++;
            }
        }
        return repairProjectInfos;
    }

    /**
     * Shows the number of projects and the summed hours. Example: hours "1.5" and "2" display 3.5.
     * Null hours values are skipped. Every other hours value must be a numeric string, because
     * Double.parseDouble throws on non-numeric input.
     */
    private void updateSummary() {
        ArrayList<RepairProjectInfo> selectedProjectInfos = buildRepairProjectInfos(this.selectedItems);
        double totalHours = 0.0d;
        for (int i = 0; i < selectedProjectInfos.size(); i++) {
            if (selectedProjectInfos.get(i).getHours() != null) {
                totalHours += Double.parseDouble(selectedProjectInfos.get(i).getHours());
            }
        }
        // The count is the size of the converted list, so it includes both kept and new projects.
        this.tvSelectedProjectNumber.setText(String.valueOf(selectedProjectInfos.size()));
        this.tvWorkHourInfo.setText(String.valueOf(totalHours));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Type picked: shows its name, points the presenter at the new type id and reloads the
        // list from the first page.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            ProjectTypeInfo projectTypeInfo = (ProjectTypeInfo) intent.getSerializableExtra("projecttype");
            this.tvSelectProject.setText(projectTypeInfo.getProjectTypeName());
            this.presenter.setProjectTypeId(projectTypeInfo.getProjectTypeId());
            this.recyclerLoader.reload();
        } else if (resultCode == RESULT_OK && requestCode == 10006 && intent != null) {
            ArrayList searchedItems = (ArrayList) intent.getSerializableExtra("extra_search_info");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("extra_repairlist", buildRepairProjectInfos(searchedItems));
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a dialog that was opened needs releasing.
        if (this.selectDialog != null) {
            this.selectDialog.release();
        }
    }

    public void onViewClick(View view) {
        // The type label and its arrow both open the type picker and pass the vehicle type when a
        // submission exists.
        if (view.getId() == ViewIds.tv_projecttype) {
            Intent intent = new Intent(this, ProjectTypeActivity.class);
            if (this.submitInfo != null) {
                intent.putExtra("extra_vehicle_type", this.submitInfo.getProjectInfo().getVehicleType());
            }
            startActivityForResult(intent, 10001);
        } else if (view.getId() == ViewIds.iv_arrow) {
            Intent intent = new Intent(this, ProjectTypeActivity.class);
            if (this.submitInfo != null) {
                intent.putExtra("extra_vehicle_type", this.submitInfo.getProjectInfo().getVehicleType());
            }
            startActivityForResult(intent, 10001);
        } else if (view.getId() == ViewIds.sure) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("extra_repairlist", buildRepairProjectInfos(this.selectedItems));
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (view.getId() == ViewIds.tv_selected || view.getId() == ViewIds.tv_selected_item || view.getId() == ViewIds.tv_totoal_info || view.getId() == ViewIds.tv_total) {
            showSelectedProjectsDialog();
        } else if (view.getId() == ViewIds.search_bar) {
            // Search gets the same submission and repair id this screen received.
            Intent searchIntent = new Intent(this, SearchRepairProjectActivity.class);
            searchIntent.putExtra("extra_submit_info", this.submitInfo);
            searchIntent.putExtra("extra_repairid", this.repairId);
            startActivityForResult(searchIntent, 10006);
        }
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_select_repairproject);
        headerView.setCustomExtraView(Layout.asset_search_disable_head_view);
    }

    @Override
    public void onPageCreated(Context context) {
        // First load and the initial summary; both use the loader and the seeded selectedItems
        // from initViews.
        this.recyclerLoader.reload();
        updateSummary();
    }
}
