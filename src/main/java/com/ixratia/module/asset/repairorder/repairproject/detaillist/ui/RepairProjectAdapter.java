/*
 * Shows RepairProjectSelection entries in a RecyclerView using three row kinds chosen by each
 * entry's quantity value: 1 for an ordinary repair project, 2 for an additional project, and any
 * other value for a remark. getItemViewType turns quantity into a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the row according to the
 * holder's class. Ordinary rows also get one inflated part view per ComponentInfo in their
 * LinearLayout. The adapter reads the caller's list directly instead of a copy, so by the usual
 * RecyclerView rule that list must not change without the adapter being notified.
 */
package com.ixratia.module.asset.repairorder.repairproject.detaillist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import butterknife.ButterKnife;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectSelection;
import com.ixratia.module.asset.repairorder.submit.mapi.ComponentInfo;

import java.util.ArrayList;
import java.util.List;

public class RepairProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored by reference; getItemCount and binding read it live.
     */
    private List<RepairProjectSelection> items;
    private Context context;
    private LayoutInflater inflater;

    public RepairProjectAdapter(List<RepairProjectSelection> items, Context context) {
        this.items = items;
        this.context = context;
        // This inflater, made from the constructor's context, is used only for part views; row
        // views are inflated from the parent's context.
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds one part row: the spec text is spec label + specification + "  / " + unit label +
     * unit, and a null specification or unit leaves just its label. For example, specification
     * "10mm" and unit "pc" give specLabel + "10mm  / " + unitLabel + "pc". The view is inflated
     * without a parent, so layout_* attributes on the layout's root are not applied, and addView
     * later gives it the container's default layout params.
     */
    private View createComponentView(ComponentInfo info) {
        View view = inflater.inflate(Layout.asset_parts_detail_item, null);
        TextView partName = view.findViewById(ViewIds.tv_part_name);
        partName.setText(info.getComponentName());
        TextView partSpec = view.findViewById(ViewIds.tv_part_spec);
        StringBuilder spec = new StringBuilder();
        spec.append(context.getString(StringIds.asset_parts_spec));
        if (info.getSpecification() != null) {
            spec.append(info.getSpecification());
        }
        // The two appends together put two spaces before the slash.
        spec.append(" ");
        spec.append(" / ");
        spec.append(context.getString(StringIds.asset_parts_unit));
        if (info.getUnit() != null) {
            spec.append(info.getUnit());
        }
        partSpec.setText(spec.toString());
        ((TextView) view.findViewById(ViewIds.tv_part_unit_price_info)).setText(info.getPrice());
        ((TextView) view.findViewById(ViewIds.tv_part_number_info)).setText(info.getCount());
        ((TextView) view.findViewById(ViewIds.tv_part_totalprice_info)).setText(info.getAmount());
        return view;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps quantity 1, 2 and 3 to the same view types; any other quantity gets the base value 0.
     * For example, quantity 5 gives 0, which onCreateViewHolder treats as a remark row.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getQuantity() == 1) {
            return 1;
        } else if (items.get(position).getQuantity() == 2) {
            return 2;
        } else if (items.get(position).getQuantity() == 3) {
            return 3;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // A null entry leaves the holder untouched, so a recycled row keeps whatever it showed
        // before.
        RepairProjectSelection repairProjectSelection = items.get(position);
        if (repairProjectSelection != null) {
            // The branch is chosen by holder class rather than by quantity; this matches only
            // because onCreateViewHolder builds each holder from the same view type.
            if (holder instanceof OrdinaryItemViewHolder) {
                OrdinaryItemViewHolder viewHolder = (OrdinaryItemViewHolder) holder;
                viewHolder.tvProjectName.setText(repairProjectSelection.getName());
                // Ordinary rows need getRepairProject to be non-null, because it is read here
                // without a check.
                viewHolder.tvSpecificName.setText(repairProjectSelection.getRepairProject().getProjectName());
                viewHolder.tvWorkhour.setText(repairProjectSelection.getRepairProject().getHours());
                viewHolder.tvUnitPrice.setText(repairProjectSelection.getRepairProject().getPrice());
                viewHolder.tvManFee.setText(repairProjectSelection.getRepairProject().getHoursPrice());
                viewHolder.tvPayType.setText(repairProjectSelection.getRepairProject().getPayTypeStr());
                viewHolder.tvMajor.setText(repairProjectSelection.getRepairProject().getRepairEmp());
                // Recycled holders still hold part views from an earlier bind, so without this
                // clear, parts would pile up across binds.
                viewHolder.linearLayout.removeAllViews();
                if (repairProjectSelection.getRepairProject().getComponentList() != null && repairProjectSelection.getRepairProject().getComponentList().size() > 0) {
                    ArrayList<ComponentInfo> temp = repairProjectSelection.getRepairProject().getComponentList();
                    for (int i = 0; i < temp.size(); i++) {
                        viewHolder.linearLayout.addView(createComponentView(temp.get(i)));
                    }
                }
            } else if (holder instanceof AdditionItemViewHolder) {
                AdditionItemViewHolder viewHolder = (AdditionItemViewHolder) holder;
                viewHolder.tvAdditionMajor.setText(repairProjectSelection.getAdditionProject().getRepairEmp());
                viewHolder.tvAdditionPayType.setText(repairProjectSelection.getAdditionProject().getPayTypeStr());
                viewHolder.tvAdditionProjectName.setText(repairProjectSelection.getName());
                viewHolder.tvAdditionSpecificName.setText(repairProjectSelection.getAdditionProject().getAdditionalProjectName());
                // This uses string concatenation, so a null amount is shown as the sign followed
                // by the text "null".
                viewHolder.tvAdditionPrice.setText("¥" + repairProjectSelection.getAdditionProject().getAmount());
            } else {
                // Every holder that is neither ordinary nor additional is cast as a remark holder,
                // which holds because onCreateViewHolder makes no other kind.
                RemarkViewHolder viewHolder = (RemarkViewHolder) holder;
                viewHolder.remark.setText(repairProjectSelection.getRemark());
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is ordinary and 2 is additional; every other value, including 3 and the
        // default 0, gets the remark layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_repair_project_ordinary_item, parent, false);
            return new OrdinaryItemViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_repair_project_additional_item, parent, false);
            return new AdditionItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_repair_project_remark_item, parent, false);
            return new RemarkViewHolder(view);
        }

    }

    /**
     * ButterKnife.bind finds RepairProjectAdapter$OrdinaryItemViewHolder_ViewBinding by name, and
     * that class assigns these package-visible fields.
     */
    class OrdinaryItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvProjectName;
        TextView tvSpecificName;
        TextView tvWorkhour;
        TextView tvUnitPrice;
        TextView tvManFee;
        TextView tvPayType;
        TextView tvMajor;
        LinearLayout linearLayout;

        public OrdinaryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its fields are filled by RepairProjectAdapter$AdditionItemViewHolder_ViewBinding when bind
     * runs in the constructor.
     */
    class AdditionItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvAdditionProjectName;
        TextView tvAdditionSpecificName;
        TextView tvAdditionPrice;
        TextView tvAdditionPayType;
        TextView tvAdditionMajor;


        public AdditionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Its remark field is set by RepairProjectAdapter$RemarkViewHolder_ViewBinding during bind.
     */
    class RemarkViewHolder extends RecyclerView.ViewHolder {

        TextView remark;

        public RemarkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
