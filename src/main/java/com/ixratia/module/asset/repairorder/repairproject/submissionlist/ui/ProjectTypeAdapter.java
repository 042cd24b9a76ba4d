/*
 * Supplies rows for a list of project types, each row showing one entry's name in a single text
 * view. Rows are recycled through a ViewHolder stored as the row's tag, so the name view is looked
 * up only when a row is first inflated.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectTypeInfo;

import java.util.List;

public class ProjectTypeAdapter extends BaseAdapter {

    /**
     * Holds the caller's list reference rather than a copy, so callers that change the list must
     * call notifyDataSetChanged to refresh the rows.
     */
    private List<ProjectTypeInfo> projectTypes;
    private LayoutInflater inflater;

    public ProjectTypeAdapter(Context context, List<ProjectTypeInfo> list) {
        projectTypes = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return projectTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return projectTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means there is no row to recycle: inflate one, cache its name view in
        // a new holder and store that holder as the tag. Otherwise the holder is read back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(Layout.asset_projecttype_adapter, null);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.tv_projecttype_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //不能不判断
        if (projectTypes.get(position) != null) {
            // Null entries skip this, so a recycled row keeps whatever name it last showed.
            holder.nameView.setText(projectTypes.get(position).getProjectTypeName());
        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView nameView;
    }
}
