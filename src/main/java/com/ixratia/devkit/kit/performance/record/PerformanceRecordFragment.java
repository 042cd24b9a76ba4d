package com.ixratia.devkit.kit.performance.record;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.AbsRecyclerAdapter;
import com.ixratia.devkit.ui.widget.HeaderView;

import app.devkit.core.kit.monitor.PerformanceMonitor;
import app.res.anim.Layout;
import app.resource.ViewIds;
import app.resource.StringIds;

/**
 * The stored samples of one monitor, newest first. Argument "PERFORMANCE_TYPE": 0 CPU, 1 memory,
 * 2 FPS.
 */
public class PerformanceRecordFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return Layout.fragment_chat_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int type = getArguments() == null ? PerformanceMonitor.TYPE_CPU
                : getArguments().getInt("PERFORMANCE_TYPE", PerformanceMonitor.TYPE_CPU);
        HeaderView headerView = (HeaderView) findViewById(ViewIds.header_view);
        headerView.setTitle(titleOf(type));
        headerView.setListener(new HeaderView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        RecyclerView list = (RecyclerView) findViewById(ViewIds.setting_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        AbsRecyclerAdapter<String> adapter = new AbsRecyclerAdapter<String>(getContext()) {
            @Override
            protected View createView(ViewGroup parent, int viewType) {
                TextView row = new TextView(context);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
                row.setPadding(padding, padding, padding, padding);
                return row;
            }

            @Override
            protected void bindView(View view, String item) {
                ((TextView) view).setText(item);
            }
        };
        adapter.append(PerformanceMonitor.getInstance().getRecords(type));
        list.setAdapter(adapter);
    }

    private static int titleOf(int type) {
        switch (type) {
            case PerformanceMonitor.TYPE_RAM:
                return StringIds.dk_ram_detection_title;
            case PerformanceMonitor.TYPE_FPS:
                return StringIds.dev_kit_fps;
            default:
                return StringIds.dk_frameinfo_cpu;
        }
    }
}
