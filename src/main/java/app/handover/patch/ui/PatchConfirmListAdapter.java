/*
 * List adapter for handover car items that shows each item's handover number, vehicle number and
 * model, and lets the user toggle a checked flag on one row or on all rows. The flag lives on the
 * items themselves, in the same list passed to the constructor and returned by getItems, so
 * callers read selections from that list. A row click flips its item, redraws the list and then
 * forwards the click.
 */
package app.handover.patch.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.handover.model.PatchConfirmInfo;

import java.util.List;

public class PatchConfirmListAdapter extends BaseAdapter {

    private List<PatchConfirmInfo.HandoverCarItem> items;

    private Context context;

    private View.OnClickListener clickListener;

    public PatchConfirmListAdapter(Context context, List<PatchConfirmInfo.HandoverCarItem> handoverInfo) {
        this.items = handoverInfo;
        this.context = context;
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // items must be non-null; this class never replaces it after construction.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row is built
        // only from its item's state.
        convertView = LayoutInflater.from(context).inflate(Layout.asset_patch_cofirm_list_item, null);

        TextView handoverNoTV = convertView.findViewById(ViewIds.handover_no);
        TextView vehicleNo = convertView.findViewById(ViewIds.vehicle_no);
        TextView carModel = convertView.findViewById(ViewIds.car_model);
        ImageView checked = convertView.findViewById(ViewIds.checked_hint);
        ConstraintLayout itemRoot = convertView.findViewById(ViewIds.item_root);

        handoverNoTV.setText(items.get(position).getHandoverNo());
        vehicleNo.setText(items.get(position).getVehicleNo());
        carModel.setText(items.get(position).getVehicleModel());

        // Checked rows get the checked background and a visible hint icon; unchecked rows get the
        // other background and the icon is gone.
        if (items.get(position).isChecked()) {
            itemRoot.setBackground(context.getResources().getDrawable(DrawableIds.asset_patch_confirm_item_checked_bg));
            checked.setVisibility(View.VISIBLE);
        } else {
            itemRoot.setBackground(context.getResources().getDrawable(DrawableIds.asset_patch_confirm_item_unchecked_bg));
            checked.setVisibility(View.GONE);
        }

        // The flag is toggled and the list redrawn before the outer listener runs, so that
        // listener sees the new state; it receives the row view, not the position.
        convertView.setOnClickListener(v -> {
            boolean isChecked = items.get(position).isChecked();
            items.get(position).setChecked(!isChecked);
            notifyDataSetChanged();

            // 回调给外部监听
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });

        return convertView;
    }

    // 全选/取消全选
    public void setAllChecked(boolean checked) {
        // Every item gets the same flag and a single redraw follows.
        for (PatchConfirmInfo.HandoverCarItem item : items) {
            item.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    // 获取当前数据
    public List<PatchConfirmInfo.HandoverCarItem> getItems() {
        return items;
    }
}
