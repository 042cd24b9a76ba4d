/*
 * Shows department names from a private list, each in a HighLightTextView that marks the current
 * keyword. updateData replaces the rows and the keyword together and then notifies, so rows are
 * always redrawn with the keyword that produced them.
 */
package app.deptlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.widget.HighLightTextView;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.util.ArrayList;
import java.util.List;

public class DeptListAdapter extends BaseAdapter {
    private final Context context;
    private final int itemLayoutId;
    private String keyword;
    /**
     * The adapter owns this list: updateData clears it and copies the new items in, so later
     * changes to the caller's list do not reach the rows.
     */
    private final List<DeptInfo> depts = new ArrayList<>();

    public DeptListAdapter(Context context) {
        this.context = context;
        itemLayoutId = Layout.wo_activity_item_query_store;
    }

    /**
     * data must not be null, because addAll would throw after the old rows were already cleared.
     */
    public void updateData(List<DeptInfo> data, String keyword) {
        depts.clear();
        depts.addAll(data);
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return depts.size();
    }

    @Override public DeptInfo getItem(int position) {
        return depts.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        DeptViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, null);
            holder = new DeptViewHolder();
            holder.nameView = (HighLightTextView) convertView.findViewById(ViewIdResources.tv_name);
            convertView.setTag(holder);
        }
        holder = (DeptViewHolder) convertView.getTag();
        DeptInfo deptInfo = depts.get(position);
        // The name and keyword are handed over on every bind, so a recycled row picks up the
        // latest keyword.
        holder.nameView.setHighLightKeyWord(deptInfo.getDeptName(), keyword);
        return convertView;
    }

    class DeptViewHolder {
        HighLightTextView nameView;
    }

}
