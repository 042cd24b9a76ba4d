package com.ixratia.devkit.kit.environmentswitcher.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.devkit.environmentswitcher.EnvironmentSwitcher;
import com.devkit.environmentswitcher.bean.EnvironmentBean;
import com.devkit.environmentswitcher.bean.ModuleBean;
import com.ixratia.devkit.ui.widget.AbsRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules as titles, each followed by its environments; the checked one is marked. Tapping an
 * environment of the "Api" module saves it for the next start and moves the mark.
 */
public class EnvironmentTitleAdapter extends AbsRecyclerAdapter<Object> {

    private static final int TYPE_MODULE = 0;
    private static final int TYPE_ENVIRONMENT = 1;

    public EnvironmentTitleAdapter(Context context) {
        super(context);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item) {
                if (item instanceof EnvironmentBean) {
                    select((EnvironmentBean) item);
                }
            }
        });
    }

    public void setData(List<ModuleBean> modules) {
        List<Object> rows = new ArrayList<>();
        for (ModuleBean module : modules) {
            rows.add(module);
            rows.addAll(module.getEnvironments());
        }
        super.setData(rows);
    }

    private void select(EnvironmentBean bean) {
        ModuleBean module = bean.getModule();
        if (module == null || !EnvironmentSwitcher.MODULE_API.equals(module.getName())
                || !EnvironmentSwitcher.setApiEnvironmentBean(context, bean)) {
            return;
        }
        for (EnvironmentBean environment : module.getEnvironments()) {
            environment.setChecked(environment == bean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position) instanceof ModuleBean ? TYPE_MODULE : TYPE_ENVIRONMENT;
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(viewType == TYPE_MODULE ? padding : padding * 2, padding, padding, padding);
        if (viewType == TYPE_MODULE) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return row;
    }

    @Override
    protected void bindView(View view, Object item) {
        TextView row = (TextView) view;
        if (item instanceof ModuleBean) {
            ModuleBean module = (ModuleBean) item;
            row.setText(TextUtils.isEmpty(module.getAlias()) ? module.getName() : module.getAlias());
        } else {
            EnvironmentBean environment = (EnvironmentBean) item;
            String label = TextUtils.isEmpty(environment.getAlias()) ? environment.getName() : environment.getAlias();
            row.setText((environment.isChecked() ? "● " : "○ ") + label + "\n" + environment.getUrl());
        }
    }
}
