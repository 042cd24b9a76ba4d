/*
 * Bottom-sheet filter screen for annual tasks: it shows one selectable grid per filter group, lets
 * the user pick options, and hands the picks to AnnualFilterResultActivity. Groups come either
 * from an "info" extra or from AnnualFilterOptionPresenter when that extra is missing or empty.
 * showFilterList builds the grids and keeps filterInfos in step with them, one entry per grid at
 * the same index. submitFilters reads both back, while onSelectionChanged enables submit only
 * while something is selected.
 */
package com.ixratia.module.asset.telriro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.res.anim.AnimRes;
import app.res.anim.Layout;
import app.res.anim.ViewIds;
import telriro.presenter.AnnualFilterOptionPresenter;
import asset.annual.view.AnnualFilterView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;
import com.ixratia.module.asset.telriro.model.AnnualFilterOption;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;
import com.renbeto.component.base.widget.selectablegrid.SelectionChangeListener;

import java.util.ArrayList;
import java.util.List;

public class AnnualTaskFilterActivity extends BaseMvpFragmentActivity<AnnualFilterOptionPresenter> implements AnnualFilterView, SelectionChangeListener {
    /**
     * The four views are assigned by AnnualTaskFilterActivity_ViewBinding from tv_cancel,
     * filter_list, tv_reset and tv_submit.
     */
    View cancelBtn;
    LinearLayout filterListView;
    /**
     * Holds only the groups that got a grid, in the same order as filterListView's children.
     * submitFilters reads it by child index.
     */
    private List<AnnualFilterInfo> filterInfos;
    /**
     * Read from the "type" extra, defaulting to 1, and passed on unchanged to
     * AnnualFilterResultActivity.
     */
    private int filterType;
    View resetView;
    View submitView;

    /**
     * Passes no "info" extra, so onPageCreated loads the filter groups through the presenter.
     */
    public static void startFilter(Activity activity, int type) {
        Intent intent = new Intent(activity, AnnualTaskFilterActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The given list is passed as the "info" extra and shown directly instead of being loaded
     * again.
     */
    public static void startFilterForResult(Activity activity, int type, ArrayList<AnnualFilterInfo> filterInfos, int requestCode) {
        Intent intent = new Intent(activity, AnnualTaskFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("info", filterInfos);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Every child of filterListView is cast to SelectableGridItemView, which holds because
     * showFilterList adds only such views.
     */
    private void resetSelection() {
        for (int i = 0; i < this.filterListView.getChildCount(); i++) {
            ((SelectableGridItemView) this.filterListView.getChildAt(i)).getGridAdapter().clearSelection();
        }
    }

    /**
     * Builds two lists: selectedFilters holds one entry per grid with a real selection, and
     * allFilters holds every group with all its options and their current selected flags. It then
     * opens the result screen and finishes.
     */
    private void submitFilters() {
        AnnualFilterInfo annualFilterInfo;
        // Each entry has the grid's type tag and options that carry only an id, with text and
        // default flag left null.
        ArrayList<AnnualFilterInfo> selectedFilters = new ArrayList<>();
        // Filled only when filterInfos is non-null, from the same objects, whose options are
        // rewritten in place.
        ArrayList<AnnualFilterInfo> allFilters = new ArrayList<>();
        for (int i = 0; i < this.filterListView.getChildCount(); i++) {
            SelectableGridItemView itemView = (SelectableGridItemView) this.filterListView.getChildAt(i);
            List selectedItems = itemView.getGridAdapter().getSelectedItems();
            if (this.filterInfos != null) {
                // Relies on index i matching the grid at child i, which showFilterList keeps by
                // skipping groups without options in both places.
                AnnualFilterInfo filterInfo = this.filterInfos.get(i);
                // Each grid entry is stored back with its name, id and isSelected, so a selected
                // option becomes one whose default flag is true.
                filterInfo.getOptions().clear();
                for (SelectableItemEntry selectableItemEntry : (List<SelectableItemEntry>) itemView.getGridAdapter().getDatas()) {
                    filterInfo.getOptions().add(new AnnualFilterOption(selectableItemEntry.getName(), selectableItemEntry.getId(), Boolean.valueOf(selectableItemEntry.isSelected())));
                }
                allFilters.add(filterInfo);
            }
            // "-1" marks the placeholder entry, which does not count as a filter
            if (selectedItems != null && !selectedItems.isEmpty() && !((SelectableItemEntry) selectedItems.get(0)).getId().equals("-1")) {
                // Runs only when the first selected entry is not the "-1" placeholder; the other
                // selected entries are not checked.
                annualFilterInfo = new AnnualFilterInfo();
                // The tag is the group type set in showFilterList.
                annualFilterInfo.setType((Integer) itemView.getTag());
                ArrayList<AnnualFilterOption> options = new ArrayList<>();
                for (SelectableItemEntry selectableItemEntry : (List<SelectableItemEntry>) selectedItems) {
                    options.add(new AnnualFilterOption(null, selectableItemEntry.getId(), null));
                }
                annualFilterInfo.setOptions(options);
                selectedFilters.add(annualFilterInfo);
            }
        }
        // Both lists are handed to the result screen before this one finishes with RESULT_OK.
        AnnualFilterResultActivity.start(this, selectedFilters, this.filterType, allFilters);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSelectionChanged() {
        int i = 0;
        while (i < this.filterListView.getChildCount()) {
            if (((SelectableGridItemView) this.filterListView.getChildAt(i)).getGridAdapter().getSelectedItems().isEmpty()) {
                i++;
            } else {
                this.submitView.setEnabled(true);
                return;
            }
        }
        this.submitView.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_activity_annual_task_filter;
    }

    @Override
    public void initData() {
        // Runs before the views are built, so onPageCreated can check filterInfos.
        this.filterType = getIntent().getIntExtra("type", 1);
        if (getIntent().hasExtra("info")) {
            // Kept only if the extra exists. An empty list still counts as missing in
            // onPageCreated.
            this.filterInfos = (ArrayList) getIntent().getSerializableExtra("info");
        }
    }

    @Override
    public void initView(View view) {
        // The activity is the click listener for all three buttons, and widgetClick tells them
        // apart by view id.
        this.resetView.setOnClickListener(this);
        this.submitView.setOnClickListener(this);
        this.cancelBtn.setOnClickListener(this);
        // Pairs with the exit animation set when cancel is pressed.
        overridePendingTransition(AnimRes.asset_action_sheet_in, AnimRes.asset_anim_slient);
    }

    @Override
    public void showFilterList(List<AnnualFilterInfo> list) {
        // The list is replaced before the loop. When called with the old filterInfos, the loop
        // still walks the old list through the parameter, so the rebuild is not affected.
        this.filterInfos = new ArrayList<>();
        this.filterListView.removeAllViews();
        for (AnnualFilterInfo annualFilterInfo : list) {
            SelectableGridItemView selectableGridItemView = (SelectableGridItemView) LayoutInflater.from(this.context).inflate(Layout.asset_annual_filter_list_item, this.filterListView, false);
            selectableGridItemView.setAllowCancelSelected(true);
            selectableGridItemView.setOnSelectionChangeListener(this);
            selectableGridItemView.setLabel(annualFilterInfo.getTitle());
            selectableGridItemView.setSingleMode(annualFilterInfo.getSingleMode());
            // Stores the group type so submitFilters can copy it into the selected filter.
            selectableGridItemView.setTag(annualFilterInfo.getType());
            // A group without options gets no grid and no filterInfos entry, which keeps child
            // indices and list indices aligned.
            if (annualFilterInfo.getOptions() == null || annualFilterInfo.getOptions().isEmpty()) {
                continue;
            }
            ArrayList optionEntries = new ArrayList(annualFilterInfo.getOptions().size());
            for (AnnualFilterOption annualFilterOption : annualFilterInfo.getOptions()) {
                // Each option's default flag becomes the initial selection of its grid entry.
                optionEntries.add(new SelectableItemEntry(annualFilterOption.getText(), annualFilterOption.getCode(), annualFilterOption.getDefaultOption().booleanValue()));
            }
            selectableGridItemView.setDatas(optionEntries);
            this.filterListView.addView(selectableGridItemView);
            this.filterInfos.add(annualFilterInfo);
        }
    }

    @Override
    public void widgetClick(View view) {
        if (view.getId() == ViewIds.tv_reset) {
            resetSelection();
            return;
        }
        if (view.getId() == ViewIds.tv_cancel) {
            // Cancelling with submit disabled, meaning nothing is selected, reports RESULT_OK.
            // Otherwise the result is left unchanged.
            if (!this.submitView.isEnabled()) {
                setResult(RESULT_OK);
            }
            finish();
            // Slide-out animation, matching the slide-in set in initView.
            overridePendingTransition(AnimRes.asset_anim_slient, AnimRes.asset_action_sheet_out);
            return;
        }
        if (view.getId() == ViewIds.tv_submit) {
            // Submitting opens the result screen and closes this one.
            submitFilters();
        }
    }

    @Override
    public AnnualFilterOptionPresenter createPresenter() {
        return new AnnualFilterOptionPresenter(this, this);
    }

    @Override
    public void onPageCreated(Context context) {
        // Passed-in groups are rebuilt into grids directly. Otherwise the presenter is asked to
        // load the options.
        if (this.filterInfos == null || this.filterInfos.isEmpty()) {
            getPresenter().loadFilterOptions((ActivityFlagSettable) this);
        } else {
            showFilterList(this.filterInfos);
        }
    }
}
