/*
 * Debug screen with two persisted controls for vehicle operations. A checkbox stores a boolean
 * preference and forwards it to MockManager, and a radio group selects an operate mode through
 * OperateModeManager. initViews looks up the views, restores both controls from stored values, and
 * only then attaches the listeners. Because of that order, restoring the initial state writes
 * nothing back.
 */
package com.renbeto.component.bizbase.debug.vehicle;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.log.AppLogger;
import app.prefs.PreferenceUtil;

import com.lorvalix.common.MockManager;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.debug.vehicle.mode.OperateModeManager;

public class VehicleDebugActivity extends BaseHeaderFragmentActivity {


    @Override
    public int getContentLayoutId() {
        return R.layout.biz_vehicle_debug_activity;
    }

    @Override
    public void onPageCreated(Context context) {

    }

    @Override
    public void initViews() {
        setTitle("车辆操作调试");
        // Same key the checkbox listener writes, so the box reopens in its last state.
        boolean bluetoothDebugSwitch = PreferenceUtil.getBoolean("bt_debug_switch", false);
        checkBox = findViewById(R.id.check_box);
        modeGroup = findViewById(R.id.radioGroup1);
        defaultModeButton = findViewById(R.id.default_mode);
        bluetoothButton = findViewById(R.id.bluetooth);
        networkButton = findViewById(R.id.network);
        bluetoothNetworkButton = findViewById(R.id.bluetooth_network);
        networkBluetoothButton = findViewById(R.id.network_bluetooth);
        checkBox.setChecked(bluetoothDebugSwitch);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.putBoolean("bt_debug_switch", isChecked);
                // Each toggle updates both the stored flag and MockManager; this screen reads back
                // only the stored flag on its next open.
                MockManager.getInstance().setModel(isChecked);
            }
        });

        // Codes mirror the radio listener below: -1 default_mode, 0 bluetooth, 1 network, 2
        // bluetooth_network, 3 network_bluetooth; any other stored value leaves no button checked.
        int mode = OperateModeManager.getMode();
        if (mode == -1) {
            defaultModeButton.setChecked(true);
        } else if (mode == 0) {
            bluetoothButton.setChecked(true);
        } else if (mode == 1) {
            networkButton.setChecked(true);
        } else if (mode == 2) {
            bluetoothNetworkButton.setChecked(true);
        } else if (mode == 3) {
            networkBluetoothButton.setChecked(true);
        }

        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppLogger.logVerbose("index " + checkedId);
                if (checkedId == R.id.bluetooth) {
                    OperateModeManager.setMode(0);
                } else if (checkedId == R.id.network) {
                    OperateModeManager.setMode(1);
                } else if (checkedId == R.id.bluetooth_network) {
                    OperateModeManager.setMode(2);
                } else if (checkedId == R.id.network_bluetooth) {
                    OperateModeManager.setMode(3);
                } else if (checkedId == R.id.default_mode) {
                    // An unknown id also falls back to -1, the same value getMode returns when
                    // nothing is stored.
                    OperateModeManager.setMode(-1);
                } else {
                    OperateModeManager.setMode(-1);
                }
            }
        });

    }

    /**
     * Filled by initViews and null before it runs.
     */
    CheckBox checkBox;
    RadioGroup modeGroup;
    RadioButton defaultModeButton;
    RadioButton bluetoothButton;
    RadioButton networkButton;
    RadioButton bluetoothNetworkButton;
    RadioButton networkBluetoothButton;

}
