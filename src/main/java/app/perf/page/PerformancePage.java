/*
 * Base page for the performance monitoring screens. It fills a settings list with rows that
 * subclasses supply and asks for external-storage permission before any switch is turned on or any
 * row tap is acted on. Allowed events go on to the listeners that subclasses return. Subclasses
 * call openOverlay to show a floating panel through OverlayController, with this page as its
 * refresher, and call stopMonitoring to close it. onDestroyView detaches the controller.
 * clearBadge unchecks the first row when it is called with the tag "RealTimeChartIconPage".
 */
package app.perf.page;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;
import app.res.anim.Layout;
import app.resource.StringIds;

import app.devkit.core.kit.setting.SettingItem;
import app.devkit.core.ui.overlay.OverlayController;
import app.devkit.core.ui.overlay.PageRefresher;

import com.ixratia.devkit.kit.crash.adapter.SettingItemAdapter;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.AbsRecyclerAdapter;
import com.ixratia.devkit.ui.widget.HeaderView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Performance monitoring
 */
public abstract class PerformancePage extends BaseFragment implements PageRefresher {

    /**
     * Both storage permissions are requested together under request code 2, but
     * hasStoragePermission checks only the write permission.
     */
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Both fields are set in setupViews and stay null until the view exists, which clearBadge
     * checks before use.
     */
    private RecyclerView recyclerView;
    private SettingItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return Layout.fragment_chat_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that findViewById can find views in the created layout.
        setupViews();
    }

    private void setupViews() {
        HeaderView headerView = (HeaderView) findViewById(ViewIds.header_view);
        headerView.setListener(new HeaderView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        headerView.setTitle(getTitleRes());
        recyclerView = (RecyclerView) findViewById(ViewIds.setting_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SettingItemAdapter(getContext());
        // Subclasses get a fresh empty list, fill it and return it. The order they add rows fixes
        // the adapter positions, and clearBadge treats position 0 as the switch row.
        Collection<SettingItem> items = buildItems(new ArrayList<SettingItem>());
        adapter.append(items);
        adapter.setOnSettingItemSwitchListener(new SettingItemAdapter.OnSettingItemSwitchListener() {
            @Override
            public void onSettingItemSwitch(View view, SettingItem setItem, boolean isChecked) {
                // Turning a switch on without permission puts the checkbox back to unchecked and
                // requests permission instead of passing the event on. Turning a switch off is
                // always passed on, so monitoring can be stopped without the permission.
                if (isChecked && !hasStoragePermission()) {
                    if (view instanceof CheckBox) {
                        ((CheckBox) view).setChecked(false);
                    }
                    // The user's answer arrives in onRequestPermissionsResult under the same code
                    // 2.
                    requestPermissions(STORAGE_PERMISSIONS, 2);
                } else {
                    // The subclass listener is fetched again for every event, and a null return
                    // drops the event.
                    SettingItemAdapter.OnSettingItemSwitchListener listener = getSwitchListener();
                    if (listener != null) {
                        listener.onSettingItemSwitch(view, setItem, isChecked);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object vh) {
                // Every row tap is blocked until permission is granted, whichever row was tapped.
                if (!hasStoragePermission()) {
                    requestPermissions(STORAGE_PERMISSIONS, 2);
                } else {
                    AbsRecyclerAdapter.OnItemClickListener itemClickListener = getItemClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, vh);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns true only when the write permission is granted.
     */
    private boolean hasStoragePermission() {
        Context context = getActivity();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @Override
    public void clearBadge(String tag) {
        // Calls with any other tag are ignored. A null tag also returns here, because
        // TextUtils.equals treats null as unequal to a non-null string.
        if (!TextUtils.equals("RealTimeChartIconPage", tag)) {
            return;
        }
        // RecyclerView does not allow change notifications during a layout pass, so the update is
        // skipped in that case and when setup has not yet run.
        if (recyclerView == null || recyclerView.isComputingLayout() || adapter == null) {
            return;
        }
        List<SettingItem> items = adapter.getData();
        // A row that is already unchecked needs no redraw.
        if (!items.get(0).checked) {
            return;
        }
        // Changes the model directly, then refreshes only position 0 so that the switch is redrawn
        // unchecked.
        items.get(0).checked = false;
        adapter.notifyItemChanged(0);

    }

    /**
     * Subclasses pass id 2 for CPU, 3 for RAM and 4 for FPS, and pass this page as the
     * PageRefresher.
     */
    protected void openOverlay(@StringRes int resId, int id) {
        OverlayController.open(getString(resId), id, 1000, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with openOverlay, which hands this page to OverlayController.
        OverlayController.detach();
    }

    protected abstract SettingItemAdapter.OnSettingItemSwitchListener getSwitchListener();

    protected abstract AbsRecyclerAdapter.OnItemClickListener getItemClickListener();

    @StringRes
    protected abstract int getTitleRes();

    protected abstract Collection<SettingItem> buildItems(List<SettingItem> items);

    /**
     * Closes the overlay. Subclasses call this after stopping their own monitor.
     */
    protected void stopMonitoring() {
        OverlayController.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 2 is handled. A toast is shown for each denied result, so denying both
        // permissions shows it twice.
        if (requestCode == 2) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showToast(StringIds.dk_error_tips_permissions_less);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
