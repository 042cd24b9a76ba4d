/*
 * Runs a two-page audit screen: a pager holds a home fragment and a record fragment, and a bottom
 * radio group switches between them. The view binding sends radio check changes to
 * onCheckedChange, which moves the pager. It sends page selection to onPageChanged, which sets the
 * title and, on the record page, a header action that opens a bottom filter dialog. Confirming the
 * dialog turns the chosen status and type entries into integer ids and posts them on RxBus. A
 * repeated launch through onNewIntent posts an update event instead.
 */
package com.ixratia.module.workbench.entrance.audit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.ixratia.module.workbench.entrance.audit.event.AuditListSelectEvent;
import com.ixratia.module.workbench.entrance.audit.event.AuditUpdateEvent;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.workbench.entrance.audit.fragment.AuditHomeFragment;
import com.ixratia.module.workbench.entrance.audit.fragment.AuditRecordFragment;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.selectablegrid.GridAdapter;
import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

/**
 * 工作台-审核-首页
 */
public class AuditMainActivity extends BaseHeaderFragmentActivity {
    /**
     * Key of the boolean extra read in initData; start() puts no extras, so a launch through
     * start() leaves initFromPush false and opens on the audit tab.
     */
    private static final String INIT_FROM_PUSH = "init_from_push";
    /**
     * These four views are assigned directly by AuditMainActivity_ViewBinding in the same package,
     * so they cannot be private.
     */
    RadioGroup bottomTabRadioGroup;
    NoSlideViewPager auditHomeVp;
    AppCompatRadioButton recordRb;
    AppCompatRadioButton auditRb;
    /**
     * Built once in initViews; the record page's header action shows it, and the confirm and
     * cancel buttons dismiss it.
     */
    private AbstractSzDialog filterDialog;

    private boolean initFromPush;
    /**
     * Kept so selectTab can forward a tab position; null until onPageCreated creates it.
     */
    private AuditRecordFragment recordFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, AuditMainActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Read before onPageCreated runs, which relies on it to pick both the record fragment's
        // starting tab and the checked bottom tab.
        initFromPush = intent.getBooleanExtra(INIT_FROM_PUSH, false);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // create fragments

        if (initFromPush) {
            // A push launch opens the record fragment on its RECEIVE tab; any other launch opens
            // it on SENT.
            recordFragment = AuditRecordFragment.newInstance(AuditRecordFragment.AuditTab.RECEIVE);
        } else {
            recordFragment = AuditRecordFragment.newInstance(AuditRecordFragment.AuditTab.SENT);
        }
        auditHomeVp.setScanScroll(false);

        // Position 0 is the home fragment and position 1 the record fragment; onCheckedChange and
        // onPageChanged rely on this order.
        final List<Fragment> fragments = Arrays.asList(AuditHomeFragment.newInstance(), recordFragment);

        auditHomeVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above instead of new ones, so recordFragment is the
                // same object the pager shows and selectTab can reach it.
                return fragments.get(position);
            }
        });

        if (initFromPush) {
            // Checking a button fires onCheckedChange through the binding, which moves the pager;
            // for example, a push launch checks rb_record, which leads to setCurrentItem(1).
            bottomTabRadioGroup.check(ViewIds.rb_record);
        } else {
            bottomTabRadioGroup.check(ViewIds.rb_audit);
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_activity_audit_main;
    }

    /**
     * Labels are read from the application instance when the activity object is constructed. Ids
     * are later parsed with Integer.valueOf, so each must be a numeric string. The "all" entry
     * uses "-1" and is the only one built with the extra true argument.
     */
    List<SelectableItemEntry> typeEntries = Arrays.asList(
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_filter_all), "-1", true),
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_fill_card), "0"));

    List<SelectableItemEntry> statusEntries = Arrays.asList(
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_filter_all), "-1", true),
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_filter_status_wait), "0"),
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_status_passed), "1"),
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_status_refused), "2"),
            new SelectableItemEntry(BizBaseApplication.getInstance().getString(StringIds.wb_audit_filter_status_canceled), "3")
    );

    @Override
    public void initViews() {
        setTitle(StringIds.wb_audit);
        BottomDialog.Builder builder = new BottomDialog.Builder<>(getSupportFragmentManager())
                .setLayoutRes(Layout.wb_layout_advanced_select);
        builder.setDimEnabled(true);
        filterDialog = builder
                .setBindListener((dialog, v) -> {
                    SelectableGridItemView statusSgv = v.findViewById(ViewIds.sgv_status);
                    SelectableGridItemView typeSgv = v.findViewById(ViewIds.sgv_type);
                    Button confirmButton = v.findViewById(ViewIds.btn_ok);
                    Button resetButton = v.findViewById(ViewIds.btn_reset);
                    View cancelBtn = v.findViewById(ViewIds.btn_cancel);
                    statusSgv.setLabel(getString(StringIds.wb_audit_status));
                    GridAdapter<SelectableItemEntry> statusAdapter = new GridAdapter<>(
                            AuditMainActivity.this);
                    statusAdapter.setDatas(statusEntries);
                    statusSgv.setGridAdapter(statusAdapter);

                    typeSgv.setLabel(getString(StringIds.wb_audit_fill_card));
                    GridAdapter<SelectableItemEntry> typeAdapter = new GridAdapter<>(
                            AuditMainActivity.this);
                    typeAdapter.setDatas(typeEntries);
                    typeSgv.setGridAdapter(typeAdapter);

                    // The selected ids are posted as AuditListSelectEvent(typeIds, statusIds), type first, and
                    // only then is the dialog dismissed.
                    confirmButton.setOnClickListener(view -> {
                        // Only the selected entries are kept, mapped id string to Integer; for
                        // example, selecting the entries with ids "1" and "2" gives [1, 2].
                        // blockingGet returns at once because the source is an in-memory list with
                        // no scheduler.
                        List<Integer> statusIds = Observable.fromIterable(statusAdapter.getSelectedEntries())
                                .map(selectableItemEntry -> Integer.valueOf(selectableItemEntry.getId()))
                                .toList().blockingGet();

                        List<Integer> typeIds = Observable.fromIterable(typeAdapter.getSelectedEntries())
                                .map(selectableItemEntry -> Integer.valueOf(selectableItemEntry.getId()))
                                .toList().blockingGet();

                        RxBus.getInstance().post(new AuditListSelectEvent(typeIds, statusIds));
                        filterDialog.dismiss();
                    });

                    // Reset only clears the grids; nothing is posted until confirm is pressed.
                    resetButton.setOnClickListener(view -> {
                        statusSgv.getGridAdapter().resetSelection();
                        typeSgv.getGridAdapter().resetSelection();
                    });

                    cancelBtn.setOnClickListener(view -> filterDialog.dismiss());
                }).build();
    }

    /**
     * Both radio buttons report here. Calls with isChecked false are ignored, because a switch
     * also reports the button that lost its check. The fake-bold paint marks the active tab.
     */
    public void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == ViewIds.rb_audit && isChecked) {
            // If the page actually changes, the pager's onPageSelected calls onPageChanged, which
            // updates the title and the header.
            auditHomeVp.setCurrentItem(0);
            recordRb.getPaint().setFakeBoldText(false);
            auditRb.getPaint().setFakeBoldText(true);
        } else if (buttonView.getId() == ViewIds.rb_record && isChecked) {
            auditHomeVp.setCurrentItem(1);
            recordRb.getPaint().setFakeBoldText(true);
            auditRb.getPaint().setFakeBoldText(false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping the saved fragment state before super.onCreate means the fragment manager
            // restores no old fragments, and the pager uses the new instances from onPageCreated.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not stored or read, so a push extra on it does not change the tabs;
        // open lists are told to refresh through the event.
        RxBus.getInstance().post(new AuditUpdateEvent());
    }

    /**
     * Called from the pager's onPageSelected through the binding; every position other than 0 is
     * treated as the record page.
     */
    public void onPageChanged(int position) {
        if (position == 0) {
            setTitle(StringIds.wb_audit);
            setShadowVisible(true);
            header.setActionIcon(-1);
        } else {
            setTitle(StringIds.wb_audit_list);
            setShadowVisible(false);
            header.setActionIcon(DrawableIds.wb_icon_audit_advance_select);
            // The listener is set again on each switch to the record page and always shows the
            // single dialog built in initViews.
            header.setActionListener(v -> filterDialog.showDialog(getSupportFragmentManager()));
        }
    }

    /**
     * 外部控制选择tab
     *
     * @param type     0 selects the audit tab, 1 selects the record tab
     * @param position tab passed on to the record fragment
     */
    public void selectTab(int type, int position) {
        // A type other than 0 or 1 does nothing. For type 1, the position is dropped if the record
        // fragment is not added yet, though the radio button is still checked.
        if (type == 0) {
            bottomTabRadioGroup.check(ViewIds.rb_audit);
        } else if (type == 1) {
            bottomTabRadioGroup.check(ViewIds.rb_record);
            if (recordFragment != null && recordFragment.isAdded()) {
                recordFragment.selectTab(position);
            }
        }
    }
}
