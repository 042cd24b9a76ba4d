/*
 * Lets the user pick a project type for a vehicle type and hands the choice back to the calling
 * activity. initData reads the vehicle type from the intent, onPageCreated asks the presenter to
 * load types for it, and the presenter reports back through onProjectTypesLoaded. That callback
 * builds the list adapter and a click handler that returns the tapped ProjectTypeInfo under
 * "projecttype" with RESULT_OK, then finishes. The callback uses listView, so initView must have
 * run before results arrive.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.repairorder.project.presenter.ProjectTypePresenter;
import b.i.b.a.q.e.a.view.ProjectTypeView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectTypeInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectTypeActivity extends BaseMvpHeaderFragmentActivity<ProjectTypePresenter> implements ProjectTypeView{
    private ProjectTypeAdapter adapter;
    private ListView listView;
    private int vehicleType;

    @Override
    public void initData() {
        // The value is -1 when the extra is missing, and it is passed to the presenter unchanged.
        vehicleType = getIntent().getIntExtra("extra_vehicle_type",-1);
    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadProjectTypes(vehicleType);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_projecttype_activity;
    }

    @Override
    public void onProjectTypesLoaded(final ArrayList<ProjectTypeInfo> projectTypes) {
        // A null or empty result leaves the list without an adapter or click handler, so nothing
        // can be picked.
        if (projectTypes != null&&projectTypes.size()>0) {
            adapter = new ProjectTypeAdapter(this,projectTypes);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent();
                    // The cast succeeds at runtime only if the ProjectTypeInfo instance is
                    // Serializable; otherwise it throws ClassCastException.
                    i.putExtra("projecttype",(Serializable)projectTypes.get(position));
                    setResult(Activity.RESULT_OK,i);
                    finish();
                }
            });

        }
    }

    @Override
    public void initView() {
        setTitle(StringIds.asset_repairproject_addition_project_type);
        // The view is looked up here, so onProjectTypesLoaded depends on this having run first.
        listView = (ListView) findViewById(ViewIds.lv_projecttype);

    }

    @Override
    public ProjectTypePresenter createPresenter() {
        return new ProjectTypePresenter(this,this);
    }
}
