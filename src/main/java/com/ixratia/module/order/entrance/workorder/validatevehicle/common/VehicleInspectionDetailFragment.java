/*
 * Shows one vehicle inspection's interior checklist, valuables checklist, body-appearance issues
 * and remark, and gathers the edited state back into a new ValidateVehicleData. Data arrives
 * through a listener that initView registers on the host activity. bindData keeps the received
 * object as a baseline and gives the adapters and validateIssues copies, so collectVehicleData can
 * later report through isModified whether anything differs from it. Appearance issues are edited
 * in two child activities started from widgetClick, and their results come back through
 * onActivityResult and refreshIssues, which re-sorts the list and updates the positions drawn on
 * the HotClickView. The viewOnly flag, read in initArguments, must be set before initView hands it
 * to the adapters, and it also decides whether the remark appears as text or as an editor.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import com.common.vehicle.appearance.position.util.PositionUtils;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.VehicleAppearanceDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.VehicleAppearanceDetailEditOrAddActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.base.BaseValidateVehicleDataActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.validate.AppearanceTypeAdapter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.validate.InteriorAdapter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.validate.ThingsAdapter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Interior;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Things;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData;
import com.ixratia.module.order.entrance.workorder.validatevehicle.widget.appearance.HotClickView;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ClickAspect;

/**
 * 内饰、贵重物品、车辆外观的桥梁类
 */
public class VehicleInspectionDetailFragment extends RBaseFragment {
    /**
     * These view fields are package-private so VehicleInspectionDetailFragment_ViewBinding can
     * assign them from the layout and null them again in unbind.
     */
    RecyclerView interiorView;
    RecyclerView thingView;
    TextView viewDetail;
    TextView addProblem;
    LinearLayout appearanceTypeLayout;
    RecyclerView appearanceView;//!< 车辆外观-列表显示
    HotClickView hotAppearanceView;
    LinearLayout noAppearanceLayout;
    LinearLayout remarkLayout;//!< 备注View
    LinearLayout thingsLayout;
    LinearLayout interiorLayout;
    TextView tvRemark;
    EditTextWithCounter etRemark;
    /**
     * Baseline from the last bindData call that isModified compares collected state against; it
     * stays null until data arrives.
     */
    private ValidateVehicleData vehicleData = null;
    /**
     * 查看详情用的
     */
    private boolean viewOnly;
    /**
     * The adapters are created in initView, and the null checks elsewhere cover calls made before
     * that.
     */
    private InteriorAdapter interiorAdapter;
    private ThingsAdapter thingsAdapter;
    private AppearanceTypeAdapter appearanceTypeAdapter;
    /**
     * 是否显示车辆外观 View
     */
    private boolean appearanceShown;//!< 是否显示车辆外观（使用车辆模板切图）
    /**
     * 车辆外观问题列表
     */
    private ArrayList<ValidateIssue> validateIssues;
    /**
     * 车辆外观问题所在的位置，用于热区叠加显示
     */
    private Set<String> positions = new HashSet<>();

    /**
     * Builds a fresh object from what the widgets hold now: the trimmed remark, the adapters' item
     * lists, and validateIssues by reference, then flags it as modified or not against the
     * baseline. It expects bindData to have run, because isModified reads the stored vehicleData.
     */
    public ValidateVehicleData collectVehicleData() {
        ValidateVehicleData vehicleData = new ValidateVehicleData();
        if (etRemark != null) {
            vehicleData.setRemark(etRemark.getText().toString().trim());
        }
        if (interiorAdapter != null) {
            vehicleData.setInteriorList((ArrayList<Interior>) interiorAdapter.getData());
        }
        if (thingsAdapter != null) {
            vehicleData.setThingsList((ArrayList<Things>) thingsAdapter.getData());
        }
        if (validateIssues != null) {
            vehicleData.setValidateIssueList(validateIssues);
        }
        vehicleData.setModifiedFlag(isModified(vehicleData));
        return vehicleData;
    }

    /**
     * Compares the baseline with a collected object section by section, in list order, using
     * equals on each element; any differing section makes the result true. Example: baseline
     * interiors [A, B] against collected [A, C] stop at index 1 and report a change.
     */
    private boolean isModified(ValidateVehicleData vvd) {
        boolean inModified = false;
        // Interiors and things are compared only when both lists exist, so a null on either side
        // counts as unchanged for these two sections.
        if (vehicleData.getInteriorList() != null && vvd.getInteriorList() != null) {
            if (vehicleData.getInteriorList().size() != vvd.getInteriorList().size()) {
                inModified = true;
            } else {
                for (int i = 0, size = vehicleData.getInteriorList().size(); i < size; i++) {
                    if (!vehicleData.getInteriorList().get(i).equals(vvd.getInteriorList().get(i))) {
                        inModified = true;
                        break;
                    }
                }
            }
        }
        boolean thingsModified = false;
        if (vehicleData.getThingsList() != null && vvd.getThingsList() != null) {
            if (vehicleData.getThingsList().size() != vvd.getThingsList().size()) {
                thingsModified = true;
            } else {
                for (int i = 0, size = vehicleData.getThingsList().size(); i < size; i++) {
                    if (!vehicleData.getThingsList().get(i).equals(vvd.getThingsList().get(i))) {
                        thingsModified = true;
                        break;
                    }
                }
            }
        }
        boolean modifiedIssues = false;
        if (vehicleData.getValidateIssueList() != null && vvd.getValidateIssueList() != null) {
            if (vehicleData.getValidateIssueList().size() != vvd.getValidateIssueList().size()) {
                modifiedIssues = true;
            } else {
                for (int i = 0, size = vehicleData.getValidateIssueList().size(); i < size; i++) {
                    if (!vehicleData.getValidateIssueList().get(i).equals(vvd.getValidateIssueList().get(i))) {
                        modifiedIssues = true;
                        break;
                    }
                }
            }
        } else if ((vehicleData.getValidateIssueList() == null && vvd.getValidateIssueList() != null)
                || (vehicleData.getValidateIssueList() != null && vvd.getValidateIssueList() == null)) {
            modifiedIssues = true;
        }
        boolean remarkModified = false;
        if (vehicleData.getRemark() != null && vvd.getRemark() != null) {
            // The collected remark is trimmed, so the bound one is trimmed before comparing.
            remarkModified = !vehicleData.getRemark().trim().equals(vvd.getRemark());
        } else if (vehicleData.getRemark() == null && vvd.getRemark() != null) {
            remarkModified = true;
        } else if (vehicleData.getRemark() != null && vvd.getRemark() == null) {
            remarkModified = true;
        }
        return inModified || thingsModified || modifiedIssues || remarkModified;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wo_vehicle_inspect_detail_layout;
    }

    @Override
    public void initView(View rootView) {
        // The host must be a BaseValidateVehicleDataActivity. Each time it delivers data the
        // listener binds it, and the finally block reports the execution to ClickAspect even if
        // bindData throws.
        BaseValidateVehicleDataActivity activity = (BaseValidateVehicleDataActivity) getBaseActivity();
        activity.addListener(data -> {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, data);
            try {
                bindData(data);
            } finally {
                ClickAspect.aspectOf().afterExecution(point);
            }
        });
        // Interiors and things each lay out in three columns, and their adapters become read-only
        // in view-only mode, which is why viewOnly must already be set here.
        GridLayoutManager layoutManager_interior = new GridLayoutManager(getContext(), 3);
        interiorAdapter = new InteriorAdapter();
        interiorAdapter.setReadOnly(viewOnly);
        interiorView.setAdapter(interiorAdapter);
        interiorView.setLayoutManager(layoutManager_interior);

        GridLayoutManager layoutManager_things = new GridLayoutManager(getContext(), 3);
        thingsAdapter = new ThingsAdapter();
        thingsAdapter.setReadOnly(viewOnly);
        thingView.setAdapter(thingsAdapter);
        thingView.setLayoutManager(layoutManager_things);

        // The appearance list gets a divider built through SkipFirstDividerDecoration with white
        // colour and 20px spacing.
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(getContext());
        builder.setSpacingRes(R.dimen.dd_dimen_20px);
        builder.setColorRes(R.color.color_ffffff);
        SkipFirstDividerDecoration dividerDecoration = builder.build();
        LinearLayoutManager layoutManager_res = new LinearLayoutManager(getContext());
        appearanceTypeAdapter = new AppearanceTypeAdapter();
        appearanceView.setAdapter(appearanceTypeAdapter);
        appearanceView.setLayoutManager(layoutManager_res);
        appearanceView.addItemDecoration(dividerDecoration);

        // The fragment itself is the click listener, and widgetClick branches on these two view
        // ids.
        viewDetail.setOnClickListener(this);
        addProblem.setOnClickListener(this);
        // The remark section stays hidden until bindData decides whether there is a remark to show
        // or an editor to offer.
        remarkLayout.setVisibility(View.GONE);
        // View-only mode hides adding problems and shows the remark as plain text instead of the
        // editor.
        if (viewOnly) {
            addProblem.setVisibility(View.GONE);
            //备注布局
            tvRemark.setVisibility(View.VISIBLE);
            etRemark.setVisibility(View.GONE);
        } else {
            addProblem.setVisibility(View.VISIBLE);
            //备注布局
            tvRemark.setVisibility(View.GONE);
            etRemark.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Ignored for null data, or once the fragment is no longer added. Interiors and things are
     * copied into new objects so adapter edits leave the stored vehicleData untouched for
     * isModified. The issue list is copied too, each position into a new object with its own
     * issue list (the issues themselves are shared).
     */
    private void bindData(ValidateVehicleData vehicleData) {
        if (vehicleData == null || !isAdded()) {
            return;
        }
        // Stored before any copies are made, so it stays the untouched baseline for isModified.
        this.vehicleData = vehicleData;
        // A null or empty list hides the whole section and leaves the adapter's contents as they
        // were.
        if (vehicleData.getInteriorList() != null && vehicleData.getInteriorList().size() > 0) {
            interiorLayout.setVisibility(View.VISIBLE);
            if (interiorAdapter != null) {
                ArrayList<Interior> interiors = new ArrayList<>();
                for (Interior interior : vehicleData.getInteriorList()) {
                    Interior temp = new Interior();
                    temp.setCode(interior.getCode());
                    temp.setName(interior.getName());
                    temp.setType(interior.getType());
                    temp.setVal(interior.getVal());
                    interiors.add(temp);
                }
                interiorAdapter.setNewData(interiors);
            }
        } else {
            interiorLayout.setVisibility(View.GONE);
        }
        if (vehicleData.getThingsList() != null && vehicleData.getThingsList().size() > 0) {
            thingsLayout.setVisibility(View.VISIBLE);
            if (thingsAdapter != null) {
                ArrayList<Things> things = new ArrayList<>();
                for (Things thing : vehicleData.getThingsList()) {
                    Things temp = new Things();
                    temp.setCode(thing.getCode());
                    temp.setName(thing.getName());
                    temp.setType(thing.getType());
                    temp.setVal(thing.getVal());
                    things.add(temp);
                }
                thingsAdapter.setNewData(things);
            }
        } else {
            thingsLayout.setVisibility(View.GONE);
        }
        // Each position is copied with its own issue list, so merging new issues in
        // onActivityResult leaves the baseline's lists unchanged. appearanceShown then tells
        // refreshIssues that the figure is already loaded.
        if (vehicleData.getValidateIssueList() != null && vehicleData.getValidateIssueList().size() > 0) {
            validateIssues = new ArrayList<>();
            for (ValidateIssue issue : vehicleData.getValidateIssueList()) {
                ValidateIssue temp = new ValidateIssue();
                temp.setPosition(issue.getPosition());
                temp.setPositionName(issue.getPositionName());
                temp.setIssueList(issue.getIssueList() == null ? null : new ArrayList<>(issue.getIssueList()));
                validateIssues.add(temp);
            }
            viewDetail.setVisibility(View.VISIBLE);
            noAppearanceLayout.setVisibility(View.GONE);
            appearanceTypeLayout.setVisibility(View.VISIBLE);
            hotAppearanceView.setVisibility(View.VISIBLE);
            appearanceTypeAdapter.setNewData(validateIssues);
            drawIssueOverlay(validateIssues);
            appearanceShown = true;
        } else {
            // An empty list is copied and a null one stays null, so collectVehicleData hands back
            // the baseline's nullness and isModified sees no change from it.
            validateIssues = vehicleData.getValidateIssueList() == null ? null : new ArrayList<>(vehicleData.getValidateIssueList());
            appearanceTypeLayout.setVisibility(View.GONE);
            noAppearanceLayout.setVisibility(View.VISIBLE);
            hotAppearanceView.setVisibility(View.GONE);
            viewDetail.setVisibility(View.GONE);
        }
        //备注
        if (!TextUtils.isEmpty(vehicleData.getRemark())) {
            remarkLayout.setVisibility(View.VISIBLE);
            if (viewOnly) {
                tvRemark.setText(vehicleData.getRemark());
            } else {
                etRemark.setText(vehicleData.getRemark());
            }
        } else {
            if (!viewOnly) {
                remarkLayout.setVisibility(View.VISIBLE);
            }
            etRemark.setText("");
            tvRemark.setText("");
        }
    }

    /**
     * 对给定的车辆外观问题列表，按照位置排序
     *
     * @param validateIssues 车辆外观问题列表
     */
    private void sortIssuesByPosition(ArrayList<ValidateIssue> validateIssues) {
        Collections.sort(validateIssues, new Comparator<ValidateIssue>() {
            @Override
            public int compare(ValidateIssue o1, ValidateIssue o2) {
                // Sorts in place by the integer PositionUtils.parsePosition gives each position,
                // so the caller's own list is reordered.
                return Integer.compare(PositionUtils.parsePosition(o1.getPosition()), PositionUtils.parsePosition(o2.getPosition()));
            }
        });
    }

    /**
     * Replaces positions with each issue position, as a string (null becomes "null"). On
     * IOException the trace is printed and the figure is left unloaded.
     */
    public void drawIssueOverlay(List<ValidateIssue> data) {
        // Null or empty data does nothing and leaves the previous positions and figure in place.
        if (data != null && data.size() > 0) {
            positions.clear();
            for (ValidateIssue validateIssue : data) {
                positions.add(validateIssue.getPosition() + "");
            }
            hotAppearanceView.setOverlayAreaList(positions);
            AssetManager assetManager = getResources().getAssets();
            try {
                // The base image and the figure XML are opened from the app assets on every call
                // and handed to the view to load.
                InputStream bitmapInputStream = assetManager.open("icon_validate_car_base.jpg");
                InputStream xmlConfigInputStream = assetManager.open("car_figure_data.xml");
                hotAppearanceView.loadFigureData(xmlConfigInputStream, bitmapInputStream, (short) 3);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies an updated issue list: a non-empty list is sorted, shown in the adapter and written
     * into positions, while an empty or null one hides the appearance views. Once bindData has
     * loaded the figure, only the overlay set changes and the view is redrawn; otherwise
     * drawIssueOverlay loads the figure first.
     */
    private void refreshIssues(ArrayList<ValidateIssue> validateIssues) {
        if (validateIssues != null && validateIssues.size() > 0) {
            viewDetail.setVisibility(View.VISIBLE);
            noAppearanceLayout.setVisibility(View.GONE);
            appearanceTypeLayout.setVisibility(View.VISIBLE);
            hotAppearanceView.setVisibility(View.VISIBLE);
            // Both callers pass the validateIssues field, so sorting reorders the fragment's
            // working list itself.
            sortIssuesByPosition(validateIssues);
            appearanceTypeAdapter.setNewData(validateIssues);
            positions.clear();
            if (validateIssues != null && validateIssues.size() > 0) {
                for (ValidateIssue validateIssue : validateIssues) {
                    positions.add(validateIssue.getPosition() + "");
                }
                if (appearanceShown) {
                    hotAppearanceView.setOverlayAreaList(positions);
                    hotAppearanceView.postInvalidate();
                } else {
                    drawIssueOverlay(validateIssues);
                }
            }
        } else {
            viewDetail.setVisibility(View.GONE);
            appearanceTypeLayout.setVisibility(View.GONE);
            noAppearanceLayout.setVisibility(View.VISIBLE);
            hotAppearanceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads the same only_view_detail key that widgetClick passes on to the detail activity;
        // with no arguments viewOnly stays false.
        if (bundle != null) {
            this.viewOnly = bundle.getBoolean("only_view_detail", false);
        }
    }

    /**
     * Static description of the listener lambda in initView, created once by the static block
     * below and combined with this fragment and the data on each call through Factory.makeJP.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        joinPoint = (factory = new Factory("VehicleInspectionDetailFragment.java", VehicleInspectionDetailFragment.class)).makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.ixratia.module.order.entrance.workorder.validatevehicle.common.VehicleInspectionDetailFragment", "com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateVehicleData", "data", "", "void"), 152);
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Only RESULT_OK replies are handled, matched on the request codes widgetClick uses: 10010 for
     * the detail screen and 10011 for adding a problem.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 10010:
                        if (data != null) {
                            // The detail screen's list replaces the current one outright, and when
                            // it reports everything deleted the list becomes null, which
                            // refreshIssues shows as no appearance issues.
                            boolean allDeleted = data.getBooleanExtra("allDelete", false);
                            validateIssues = (ArrayList<ValidateIssue>) data.getSerializableExtra("validateIssueList");
                            if (allDeleted) {
                                validateIssues = null;
                            }
                            refreshIssues(validateIssues);
                        }
                        break;
                    case 10011:
                        if (data != null) {
                            // The added issue is merged by position: its sub-issues go to the
                            // front of every existing entry with an equal position, and an unseen
                            // position is appended. Example: entries at positions 3 and 7 plus a
                            // new one at 5 become three entries, which refreshIssues sorts to 3,
                            // 5, 7.
                            ValidateIssue validateIssue = (ValidateIssue) data.getSerializableExtra("ValidateIssue");
                            // 这里需要追加进去
                            if (validateIssues == null) {
                                validateIssues = new ArrayList<>();
                            }
                            if (validateIssues != null) {
                                boolean posContains = false;
                                for (ValidateIssue temp : validateIssues) {
                                    if (validateIssue.getPosition().equals(temp.getPosition())) {
                                        posContains = true;
                                        // This changes lists that bindData copied, so the baseline
                                        // in vehicleData keeps its original issue lists.
                                        temp.getIssueList().addAll(0, validateIssue.getIssueList());
                                    }
                                }
                                if (!posContains) {
                                    validateIssues.add(validateIssue);
                                }
                                refreshIssues(validateIssues);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (interiorAdapter != null) {
            interiorAdapter.dismissPicker();
        }
        if (thingsAdapter != null) {
            thingsAdapter.dismissPicker();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The pickers are also dismissed when only the view is torn down, provided the fragment is
        // still added.
        super.onDestroyView();
        if (isAdded()) {
            if (interiorAdapter != null) {
                interiorAdapter.dismissPicker();
            }
            if (thingsAdapter != null) {
                thingsAdapter.dismissPicker();
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        // Opens the issue detail screen with every sub-issue's selection cleared and attaches the
        // list only when it has entries; the reply is read as request 10010.
        if (v.getId() == R.id.tv_view_detail) {
            Intent intent = new Intent(getContext(), VehicleAppearanceDetailActivity.class);
            intent.putExtra("only_view_detail", viewOnly);
            if (validateIssues != null && validateIssues.size() > 0) {
                for (ValidateIssue issue : validateIssues) {
                    if (issue.getIssueList() != null && issue.getIssueList().size() > 0) {
                        for (Issue subIssue : issue.getIssueList()) {
                            subIssue.setIsSelect(false);
                        }
                    }
                }
                intent.putExtra("validateIssueList", validateIssues);
            }
            startActivityForResult(intent, 10010);
        } else if (v.getId() == R.id.tv_add_problem) {
            // The add screen starts with no extras, and its reply is read as request 10011 in
            // onActivityResult.
            startActivityForResult(new Intent(getContext(), VehicleAppearanceDetailEditOrAddActivity.class), 10011);
        }
    }
}
