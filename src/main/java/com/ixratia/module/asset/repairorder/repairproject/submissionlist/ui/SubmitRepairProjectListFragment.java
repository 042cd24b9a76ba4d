/*
 * Shows and edits the repair projects, addition projects and remark of a proposal response reached
 * through the provider given to setProposalProvider. initData binds the fragment's lists to that
 * response, and rebuildItems flattens them into the adapter's rows. Row callbacks open a pay type
 * dialog, a confirm-delete dialog or a parts activity, and the add button opens project selection.
 * Results come back through onActivityResult and the dialog listeners, which change the shared
 * lists, then call rebuildItems and refreshList to redraw and ask the presenter for the total.
 * Price lookups go through the presenter and return in onComponentPricesLoaded, where requestType
 * tells which kind of lookup was sent.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ThemedDialogBuilder;
import app.ui.state.StateOwnerUtils;
import asset.repairorder.project.presenter.RepairAmountPresenter;
import b.i.b.a.q.e.a.view.ComponentPriceView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ComponentPriceInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectSelection;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentItemBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionListBundleBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionProjectBundleBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionProjectInfo;
import com.ixratia.module.asset.repairorder.submit.contract.ProposalResponseProvider;
import com.ixratia.module.asset.repairorder.submit.dialog.AssetSelectDialogHelper;
import com.ixratia.module.asset.repairorder.submit.mapi.AdditionProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.ComponentInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.PayTypeInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res.anim.StringIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

/**
 * The presenter's string callbacks are used for data here: onError(String) stores its argument as
 * the shown total and showError(String) stores it as the remark.
 */
public class SubmitRepairProjectListFragment extends RBaseFragment implements LoadingView, ComponentPriceView {
    /**
     * recyclerView and tvTotalFee are assigned by SubmitRepairProjectListFragment_ViewBinding,
     * while fabAdd is looked up in initViews.
     */
    RecyclerView recyclerView;
    TextView tvTotalFee;
    FloatingActionButton fabAdd;
    private SubmitRepairProjectAdapter adapter;//适配器
    /**
     * Last text passed to onError; it stays null until that call happens and is returned by
     * getTotalFee.
     */
    private String totalFee;
    private RepairAmountPresenter presenter;
    /**
     * Both dialogs are created on first use, reused afterwards and released in onDestroy.
     */
    private AssetSelectDialogHelper projectTypeDialog;
    private AssetSelectDialogHelper payTypeDialog;
    /**
     * Must be set before initData runs; without it the lists stay null and only the remark row is
     * shown.
     */
    private ProposalResponseProvider proposalProvider;

    private long repairId;
    /**
     * The adapter is given this same instance, so it is cleared and refilled in place and never
     * replaced. It holds repair rows, then addition rows, then one remark row.
     */
    private List<RepairProjectSelection> items = new ArrayList<>();
    /**
     * These are the same list objects as in the response's project info, or new lists written into
     * it, so adds and removes here change the response held by the provider.
     */
    private ArrayList<RepairProjectInfo> repairProjects;
    private ArrayList<AdditionProjectInfo> additionProjects;
    private String remark;//备注
    /**
     * Copied into every row's selected flag. It decides whether a pay type change on a repair row
     * starts a price lookup and whether new addition projects get empName as repair employee.
     */
    private boolean selfFactory = false;//是否自有工厂
    private String empName;//员工名称
    /**
     * Replaced in initData by the response's pay type list. Its names fill the pay type dialog,
     * and the dialog index picks the entry.
     */
    private List<PayTypeInfo> payTypes = new ArrayList<>();//付费方式
    private int vehicleType;//车辆类型
    private long brandId;

    /**
     * The id is stored under "extra_repairid", read back by initArguments and forwarded to the
     * selection activities.
     */
    public static SubmitRepairProjectListFragment newInstance(long id) {
        SubmitRepairProjectListFragment fragment = new SubmitRepairProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_repairid", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        repairId = arguments.getLong("extra_repairid");
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_submit_repair_project_list_fragment;
    }

    @Override
    public void initData(Context context) {
        presenter = new RepairAmountPresenter(getContext(), this);
        // Each level of the response is checked before use, and initData skips this whole block
        // when any level is missing.
        if (proposalProvider != null && proposalProvider.getProposalResponse() != null && proposalProvider.getProposalResponse().getProjectInfo() != null) {
            repairProjects = proposalProvider.getProposalResponse().getProjectInfo().getRepairProjectList();
            // A missing list is created and written back into the response, so later adds through
            // this reference reach the response too.
            if (repairProjects == null) {
                repairProjects = new ArrayList<>();
                proposalProvider.getProposalResponse().getProjectInfo().setRepairProjectList(repairProjects);
            }
            additionProjects = proposalProvider.getProposalResponse().getProjectInfo().getAdditionalProjectList();
            if (additionProjects == null) {
                additionProjects = new ArrayList<>();
                proposalProvider.getProposalResponse().getProjectInfo().setAdditionalProjectList(additionProjects);
            }
            // The presenter gets the same list references that the fragment later changes.
            presenter.setAdditionProjects(additionProjects);
            presenter.setRepairProjects(repairProjects);
            payTypes = proposalProvider.getProposalResponse().getProjectInfo().getPayTypeList();
            // A missing remark becomes an empty text rather than null.
            if (proposalProvider.getProposalResponse().getProjectInfo().getRemark() != null) {
                remark = proposalProvider.getProposalResponse().getProjectInfo().getRemark();
            } else {
                remark = "";
            }
            // Vehicle ids and the employee name are kept for the parts activity and for new
            // addition projects.
            if (proposalProvider.getProposalResponse().getBaseInfo() != null) {
                selfFactory = proposalProvider.getProposalResponse().getBaseInfo().isSelfFactory();
                vehicleType = proposalProvider.getProposalResponse().getBaseInfo().getVehicleType();
                brandId = proposalProvider.getProposalResponse().getBaseInfo().getVehicleBrandId();
                modelId = proposalProvider.getProposalResponse().getBaseInfo().getVehicleModelId();
                seriesId = proposalProvider.getProposalResponse().getBaseInfo().getVehicleSeriesId();
                empName = proposalProvider.getProposalResponse().getBaseInfo().getEmpName();
            }
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        // This must run before the adapter is built, because the adapter takes the items list.
        rebuildItems();
        adapter = new SubmitRepairProjectAdapter(items, getActivity());
        adapter.setItemActionListener(new RepairItemActionListener() {
            @Override
            public void onDeleteClick(int position) {
                confirmDelete(position);
            }

            @Override
            public void onPayTypeClick(int position) {
                // The row is remembered until the dialog's answer arrives. onComponentPricesLoaded
                // also reads it.
                selectedIndex = position;
                showPayTypeDialog();
            }

            @Override
            public void onComponentClick(int groupPosition, int childPosition) {
                // The component is kept so that the 10005 result can fill it in place.
                currentComponent = items.get(groupPosition).getRepairProject().getComponentList().get(childPosition);
                Intent intent = new Intent(getActivity(), SelectPartsActivity.class);
                intent.putExtra("extra_repairid", repairId);
                intent.putExtra("extra_project_id", items.get(groupPosition).getRepairProject().getRepairProjectId());
                intent.putExtra("extra_vehicle_type", vehicleType);
                intent.putExtra("extra_default_brand_id", brandId);
                intent.putExtra("extra_default_model_id", modelId);
                intent.putExtra("extra_default_series_id", seriesId);
                intent.putExtra("extra_project_index", groupPosition);
                intent.putExtra("extra_component_index", childPosition);
                intent.putExtra("extra_default_parts_name", items.get(groupPosition).getRepairProject().getComponentList().get(childPosition).getComponentName());
                // The 10005 request code is matched in onActivityResult.
                startActivityForResult(intent, 10005);
            }
        });
        adapter.setLoadingView(this);
        recyclerView.setAdapter(adapter);
        // Asks the presenter for the total of the lists as first loaded.
        refreshAmount();
    }

    @Override
    public void initViews(View view) {
        fabAdd = (FloatingActionButton) view.findViewById(ViewIds.fbtn_add);
        // The fragment itself is registered as the click listener.
        fabAdd.setOnClickListener(this);
    }

    /**
     * The quantity field is used as a row type: 1 for a repair project, 2 for an addition project
     * and 3 for the remark. Rows are recreated on each call, so anything kept only on a row is
     * lost. Only the project objects keep their state.
     */
    private void rebuildItems() {
        items.clear();
        if (repairProjects != null && repairProjects.size() > 0) {
            for (int i = 0; i < repairProjects.size(); i++) {
                RepairProjectSelection repairProjectSelection = new RepairProjectSelection();
                // Each kind is numbered from 1. With two repair projects and one addition project
                // the rows are the repair name plus "1" and "2", then the addition name plus "1",
                // then the remark.
                repairProjectSelection.setName(getString(StringIds.asset_repairporject_name) + String.valueOf((i + 1)));
                repairProjectSelection.setQuantity(1);
                repairProjectSelection.setRepairProject(repairProjects.get(i));
                // The selected flag is reset to selfFactory on every rebuild.
                repairProjectSelection.setSelected(selfFactory);
                repairProjectSelection.setEmpName(empName);
                items.add(repairProjectSelection);
            }
        }
        if (additionProjects != null && additionProjects.size() > 0) {
            for (int i = 0; i < additionProjects.size(); i++) {
                RepairProjectSelection repairProjectSelection = new RepairProjectSelection();
                repairProjectSelection.setName(getString(StringIds.asset_repairproject_addtion_name) + String.valueOf((i + 1)));
                repairProjectSelection.setQuantity(2);
                repairProjectSelection.setAdditionProject(additionProjects.get(i));
                repairProjectSelection.setSelected(selfFactory);
                repairProjectSelection.setEmpName(empName);
                items.add(repairProjectSelection);
            }
        }
        //添加备注
        RepairProjectSelection repairProjectSelection = new RepairProjectSelection();
        repairProjectSelection.setQuantity(3);
        repairProjectSelection.setRemark(remark);
        items.add(repairProjectSelection);

        // This writes the list back to the response, which matters when onActivityResult had to
        // create repairProjects.
        if (proposalProvider != null && proposalProvider.getProposalResponse() != null
                && proposalProvider.getProposalResponse().getProjectInfo() != null) {
            proposalProvider.getProposalResponse().getProjectInfo().setRepairProjectList(repairProjects);
        }
    }

    /**
     * Row index of the last pay type click, 0 until the first one.
     */
    private int selectedIndex = 0;
    /**
     * Vehicle series and model ids from the base info, passed as defaults to the parts activity.
     */
    private long seriesId;
    private long modelId;

    private void showPayTypeDialog() {
        // The dialog's names are read from payTypes only when it is first created.
        if (payTypeDialog == null) {
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < payTypes.size(); i++) {
                nameList.add(payTypes.get(i).getPayTypeName());//将付费类型名称加入集合
            }
            payTypeDialog = new AssetSelectDialogHelper(getActivity(), getChildFragmentManager());//创建付费类型选择对话框
            payTypeDialog.setItems(nameList);
            payTypeDialog.setListener(new AssetSelectDialogHelper.OnItemSelectListener() {
                @Override
                public void onItemSelected(String item, int index) {
                    int qty = items.get(selectedIndex).getQuantity();
                    // A repair row (type 1) takes the pay type on its repair project. Any other
                    // type writes to the addition project.
                    if (qty == 1) {//修配
                        items.get(selectedIndex).getRepairProject().setPayType(payTypes.get(index).getPayType());
                        items.get(selectedIndex).getRepairProject().setPayTypeStr(payTypes.get(index).getPayTypeName());
                    } else {//增减
                        items.get(selectedIndex).getAdditionProject().setPayType(payTypes.get(index).getPayType());
                        items.get(selectedIndex).getAdditionProject().setPayTypeStr(payTypes.get(index).getPayTypeName());
                    }

                    // Only a selected repair row starts a price lookup, and its list refresh then
                    // happens in onComponentPricesLoaded. Every other row is redrawn at once.
                    if (items.get(selectedIndex).isSelected() && qty == 1) {
                        requestComponentPrice(items.get(selectedIndex));
                    } else {
                        rebuildItems();
                        refreshList();
                    }
                }
            });

        }
        payTypeDialog.show();
    }

    @Override
    public void widgetClick(View view) {
        // Handles the add button, the only id checked here.
        if (view.getId() == ViewIds.fbtn_add) {
            showAddDialog();
        }
    }

    public void showAddDialog() {
        // Two fixed choices: add a repair project or add an addition project.
        List<String> paytypes = Arrays.asList(getString(StringIds.asset_repairporject_add), getString(StringIds.asset_repairproject_addtion_add));
        if (projectTypeDialog == null) {
            projectTypeDialog = new AssetSelectDialogHelper(getActivity(), getChildFragmentManager());
            projectTypeDialog.setItems(paytypes);
            projectTypeDialog.setListener(new AssetSelectDialogHelper.OnItemSelectListener() {
                @Override
                public void onItemSelected(String item, int index) {
                    // The choice is found by comparing the item's text with the addition string,
                    // so any other item opens repair project selection.
                    if (item.equals(getString(StringIds.asset_repairproject_addtion_add))) {
                        //跳转至选择增减项目界面
                        startActivityForResult(new Intent(getActivity(), SelectAdditionProjectActivity.class), 10004);

                    } else {
                        Intent intent = new Intent(getActivity(), SelectRepairProjectActivity.class);
                        intent.putExtra("extra_repairid", repairId);
                        if (proposalProvider != null) {
                            // The whole proposal response is handed to the repair project selector
                            // when a provider is set.
                            intent.putExtra("extra_submit_info", proposalProvider.getProposalResponse());
                        }
                        startActivityForResult(intent, 10003);
                    }
                }
            });
        }
        projectTypeDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes are handled: 10003 for repair projects, 10004 for addition projects
        // and 10005 for a chosen part.
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK && data != null) {
            //获取维修选择的项目
            ArrayList<RepairProjectInfo> repairList = (ArrayList<RepairProjectInfo>) data.getSerializableExtra("extra_repairlist");
            // The list's contents are replaced in place, so the reference shared with the response
            // and the presenter stays valid.
            if (repairProjects == null) {
                repairProjects = new ArrayList<>();
            } else {
                repairProjects.clear();
            }
            repairProjects.addAll(repairList);
            rebuildItems();
            refreshList();
        } else if (requestCode == 10004 && resultCode == Activity.RESULT_OK) {
            //获取增减可选项
            SelectAdditionListBundleBean bundle = (SelectAdditionListBundleBean) data.getSerializableExtra("extra_selectaddition");
            // An empty selection changes nothing and triggers no refresh.
            if (bundle != null && bundle.getBundleBeans().size() > 0) {
                addAdditionProjects(bundle);
            }
        } else if (requestCode == 10005
                && resultCode == Activity.RESULT_OK) {
            // "extra_project_index" returns the group index that was sent with the request.
            int groupPosition = data.getIntExtra("extra_project_index", -1);
            SearchComponentItemBean componentItem = (SearchComponentItemBean) data.getSerializableExtra("extra_component_info");
            currentComponent.setComponentId(componentItem.getComponentId());
            currentComponent.setUnit(componentItem.getUnit());
            currentComponent.setSpecification(componentItem.getSpecification());
            currentComponent.setComponentName(componentItem.getComponentName());
            // The count is reset to 1, so the amount later computed equals the unit price.
            currentComponent.setCount(String.valueOf(1));
            // The price is looked up with the project's pay type, and requestComponentUnitPrice
            // sends nothing when that type is 0.
            requestComponentUnitPrice(items.get(groupPosition).getRepairProject().getPayType(), componentItem.getComponentId());
        }
        // super runs after the fragment's own handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each selected entry is expanded into its number of separate objects. An entry with number 3
     * adds three AdditionProjectInfo objects with the same id, name, amount and pay type, so each
     * can later be deleted or repriced alone.
     */
    private void addAdditionProjects(SelectAdditionListBundleBean bundle) {
        ArrayList<SelectAdditionProjectBundleBean> list = bundle.getBundleBeans();
        for (int i = 0; i < list.size(); i++) {
            int number = list.get(i).getNumber();
            SelectAdditionProjectInfo info = list.get(i).getAdditionProjectInfo();
            for (int j = 0; j < number; j++) {
                AdditionProjectInfo projectInfo = new AdditionProjectInfo();
                projectInfo.setAdditionalProjectId(info.getAdditionalProjectId());
                projectInfo.setAdditionalProjectName(info.getAdditionalProjectName());
                projectInfo.setAmount(info.getAmount());
                // A repair employee is set only for a fragment with selfFactory set.
                if (selfFactory) {
                    projectInfo.setRepairEmp(empName);
                }
                projectInfo.setPayType(info.getPayType());
                projectInfo.setPayTypeStr(info.getPayTypeStr());
                additionProjects.add(projectInfo);
            }
        }
        rebuildItems();
        refreshList();
    }

    /**
     * The component awaiting a part choice and its price. It is set in onComponentClick, filled on
     * result 10005 and priced when requestType is 2.
     */
    private ComponentInfo currentComponent = null;

    /**
     * Requests prices for every component of the row's repair project in one call, using the
     * factory, series and vehicle nature from the base info.
     */
    private void requestComponentPrice(RepairProjectSelection selection) {
        requestType = 1;
        ArrayList<Long> ids = new ArrayList<>();
        if (selection.getRepairProject().getComponentList().size() > 0) {
            for (int i = 0; i < selection.getRepairProject().getComponentList().size(); i++) {
                ids.add(selection.getRepairProject().getComponentList().get(i).getComponentId());
            }
        }
        presenter.requestComponentUnitPrice(proposalProvider.getProposalResponse().getBaseInfo().getRepairFactoryId(), selection.getRepairProject().getPayType(),
                proposalProvider.getProposalResponse().getBaseInfo().getVehicleSeriesId(), proposalProvider.getProposalResponse().getBaseInfo().getVehicleNature(), ids);
    }

    private void requestComponentUnitPrice(int payType, long Id) {
        // A pay type of 0 sends nothing and leaves requestType unchanged.
        if (payType == 0) return;
        requestType = 2;
        List<Long> ids = new ArrayList<>();
        ids.add(Id);
        presenter.requestComponentUnitPrice(proposalProvider.getProposalResponse().getBaseInfo().getRepairFactoryId(), payType,
                proposalProvider.getProposalResponse().getBaseInfo().getVehicleSeriesId(), proposalProvider.getProposalResponse().getBaseInfo().getVehicleNature(), ids);
    }

    //1: 项目全部配件价格, 2: 单个配件价格
    private int requestType;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialogs are released only if they were ever created.
        if (projectTypeDialog != null) {
            projectTypeDialog.release();
        }
        if (payTypeDialog != null) {
            payTypeDialog.release();
        }
    }

    /**
     * Returns the last total passed to onError, or null before that.
     */
    public String getTotalFee() {
        return totalFee;
    }

    @Override
    public void onError(String amount) {
        totalFee = amount;
        tvTotalFee.setText(amount);
    }

    @Override
    public void showError(String s) {
        // The text becomes the remark and is also written into the response's project info.
        remark = s;
        if (proposalProvider.getProposalResponse() != null && proposalProvider.getProposalResponse().getProjectInfo() != null) {
            proposalProvider.getProposalResponse().getProjectInfo().setRemark(s);
        }
    }

    @Override
    public void showContent() {
        // Page state changes are handed to StateOwnerUtils with this fragment.
        StateOwnerUtils.showContentOf(this);
    }

    @Override
    public void showLoading() {
        StateOwnerUtils.showLoadingOf(this);
    }

    @Override
    public void showError() {
        StateOwnerUtils.showErrorOf(this);
    }

    @Override
    public void showEmpty() {
        StateOwnerUtils.showEmptyOf(this);
    }

    @Override
    public void onComponentPricesLoaded(String amount, List<ComponentPriceInfo> infos) {
        if (requestType == 2) {
            currentComponent.setPrice(infos.get(0).getComponentPrice());
            // The amount is the product of the unit price and the count, as formatted by the
            // presenter.
            String amountValue = presenter.formatProduct(infos.get(0).getComponentPrice(), currentComponent.getCount());
            currentComponent.setAmount(amountValue);
            refreshList();
        } else {
            items.get(selectedIndex).getRepairProject().setPrice(amount);
            // The labor fee is the returned amount multiplied by the project's hours.
            String laborFee = presenter.formatProduct(amount, items.get(selectedIndex).getRepairProject().getHours());
            items.get(selectedIndex).getRepairProject().setHoursPrice(laborFee);
            //修改配件的单价
            ArrayList<ComponentInfo> componentList = items.get(selectedIndex).getRepairProject().getComponentList();
            if (componentList != null && componentList.size() > 0) {
                for (int i = 0; i < componentList.size(); i++) {
                    for (int j = 0; j < infos.size(); j++) {
                        if (componentList.get(i).getComponentId() == infos.get(j).getComponentId()) {
                            componentList.get(i).setPrice(infos.get(j).getComponentPrice());
                            componentList.get(i).setAmount(
                                    presenter.formatProduct(infos.get(j).getComponentPrice(), componentList.get(i).getCount()));
                            // A matched entry is removed, so repeated component ids use the
                            // entries in turn. For components with ids 7 and 7 and entries 7:a and
                            // 7:b, the first component gets a and the second gets b.
                            infos.remove(infos.get(j));
                            break;
                        }
                    }
                }
            }
            // The rows are rebuilt before the list is redrawn and the total is asked for again.
            rebuildItems();
            refreshList();
        }
    }

    @Override
    public void hideLoading() {
        // Asks for the total only once refreshList has set hasCahnged.
        if (hasCahnged) {
            refreshAmount();
        }
    }

    /**
     * The index is captured at the time of the click. The row is removed only when the positive
     * button is pressed.
     */
    private void confirmDelete(final int index) {
        SZDialog.Builder mBuilder = new ThemedDialogBuilder(getActivity());
        mBuilder.setPositiveButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeItem(index);
                dialog.dismiss();
            }
        });
        mBuilder.setNegativeButton(BizBaseApplication.getInstance().getString(StringIds.base_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
        mBuilder.setMessage(getString(StringIds.asset_delete_tips_dialog));
        mBuilder.create().show();

    }

    /**
     * The project is removed from its own list by object, because the row index does not match
     * that list's index. Any type other than 1 is treated as an addition project.
     */
    private void removeItem(int index) {
        if (items.get(index).getQuantity() == 1) {//修配
            repairProjects.remove(items.get(index).getRepairProject());
        } else {//增减
            additionProjects.remove(items.get(index).getAdditionProject());
        }
        rebuildItems();
        refreshList();
    }

    /**
     * Set to true by refreshList, and read by hideLoading to decide on a total refresh.
     */
    private boolean hasCahnged = false;

    private void refreshAmount() {
        presenter.requestAmount();
    }

    /**
     * Redraws every row, then sets hasCahnged and asks the presenter for the new total.
     */
    private void refreshList() {
        hasCahnged = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        hasCahnged = true;
        refreshAmount();
    }

    /**
     * Must be called before initData, which reads the response through this provider.
     */
    public void setProposalProvider(ProposalResponseProvider proposalProvider) {
        this.proposalProvider = proposalProvider;
    }
}
