/*
 * Lets the user pick quantities of addition projects loaded by the presenter, and returns them to
 * the calling screen. Loading starts in onPageCreated. When a non-empty list arrives, every
 * position gets a count of zero. The adapter shares the same counts map, so changes made here
 * appear after notifyDataSetChanged. Each change is followed by updateTotals. Confirming packs
 * every positive count into a result Intent and finishes the screen.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbeto.component.R;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionListBundleBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionProjectBundleBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionProjectInfo;
import asset.repairorder.project.presenter.AdditionProjectPresenter;
import b.i.b.a.q.e.a.view.AdditionProjectView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAdditionProjectActivity extends BaseMvpHeaderFragmentActivity<AdditionProjectPresenter> implements AdditionProjectView {

    /**
     * These views are filled by the view binding before initViews uses them, while listView is
     * looked up by id.
     */
    TextView tvSelectInfo;
    TextView tvTotalInfo;
    TextView tvSure;

    private ListView listView;
    // Selected quantity per project, keyed by the project's position as a string
    private Map<String, Integer> counts = new HashMap<>();
    private SelectAdditionProjectAdapter adapter;
    private List<SelectAdditionProjectInfo> projectInfos;

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_repairproject_selectaddition_activity;
    }

    @Override
    public void initViews() {
        setTitle(R.string.asset_select_addition_repairproject);
        tvSure.setOnClickListener(this);
        listView = findViewById(R.id.listview);
        // Both figures show zero until the first quantity change.
        tvSelectInfo.setText(String.valueOf(0));
        tvTotalInfo.setText(String.valueOf(0));
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.sure) {
            Intent data = new Intent();
            SelectAdditionListBundleBean bundleBean = buildResultBundle();
            // Only this path sets RESULT_OK with the "extra_selectaddition" extra; leaving the
            // screen any other way sets no result here.
            data.putExtra("extra_selectaddition", bundleBean);
            setResult(Activity.RESULT_OK, data);
            this.finish();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadAdditionProjects();
    }

    @Override
    public void onAdditionProjectsLoaded(ArrayList<SelectAdditionProjectInfo> items) {
        // A null or empty result leaves the list without an adapter and counts empty, so
        // confirming returns a bundle with no beans.
        if (items != null && items.size() > 0) {
            projectInfos = items;
            // counts must be filled before the adapter is built, because the adapter is handed
            // this same map.
            initCounts();
            adapter = new SelectAdditionProjectAdapter(projectInfos, this, counts);
            adapter.setListener(new SelectAdditionProjectAdapter.ChangeListener() {
                @Override
                public void onAdd(int position) {
                    int number = counts.get(String.valueOf(position));
                    if (number > 0) {
                        counts.put(String.valueOf(position), number - 1);
                        adapter.notifyDataSetChanged();
                        updateTotals();
                    }
                }

                @Override
                public void onReduce(int position) {
                    int number = counts.get(String.valueOf(position));
                    ++number;
                    counts.put(String.valueOf(position), number);
                    adapter.notifyDataSetChanged();
                    updateTotals();
                }
            });
            listView.setAdapter(adapter);
        }
    }

    @Override
    public AdditionProjectPresenter createPresenter() {
        return new AdditionProjectPresenter(this, this);
    }

    /**
     * Collects every project with a quantity above zero into the result bundle.
     */
    private SelectAdditionListBundleBean buildResultBundle() {
        SelectAdditionListBundleBean bundleBean = new SelectAdditionListBundleBean();
        ArrayList<SelectAdditionProjectBundleBean> beans = new ArrayList<>();
        // Keys are positions as strings, and parseInt turns them back into indices into
        // projectInfos. HashMap iteration gives no fixed order for the result. Example: counts
        // {"0":2, "1":0, "2":1} yield two beans, items 0 and 2 with numbers 2 and 1.
        for (String position : counts.keySet()) {
            int count = counts.get(position);
            if (count > 0) {
                SelectAdditionProjectBundleBean infoBean = new SelectAdditionProjectBundleBean();
                infoBean.setNumber(counts.get(position));
                infoBean.setAdditionProjectInfo(projectInfos.get(Integer.parseInt(position)));
                beans.add(infoBean);
            }
        }
        bundleBean.setBundleBeans(beans);
        return bundleBean;
    }

    private void initCounts() {
        // One key per position, "0" to "n-1", so every lookup by position finds a value to unbox.
        for (int i = 0; i < projectInfos.size(); i++) {
            counts.put(String.valueOf(i), 0);
        }
    }

    private void updateTotals() {
        int selected = 0;
        double total = 0.0;
        // Example: counts 2 and 1 on amounts "10.5" and "4" give selected 3 and a total of 25.0,
        // shown as "25.0". Amounts are parsed on every call, and a non-numeric amount throws
        // NumberFormatException.
        for (int i = 0; i < projectInfos.size(); i++) {
            selected += counts.get(String.valueOf(i));
            total += counts.get(String.valueOf(i)) * Double.parseDouble(projectInfos.get(i).getAmount());
        }
        tvSelectInfo.setText(String.valueOf(selected));
        tvTotalInfo.setText(String.valueOf(total));
    }
}
