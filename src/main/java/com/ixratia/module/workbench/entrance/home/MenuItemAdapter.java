/*
 * Binds workbench menu entries to rows of a recycler list, each row showing the entry's name and
 * an icon picked from its menu code. The workbench fragment in this package builds one adapter per
 * menu group and passes it a list that is already filtered to the codes iconFor handles.
 */
package com.ixratia.module.workbench.entrance.home;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.List;

public class MenuItemAdapter extends BaseRecyclerViewAdapter<UserPermissionModel.WorkbenchBean.MenusBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's items, and the fragment keeps the same list to turn a
     * clicked position back into its menu.
     */
    public MenuItemAdapter(List<UserPermissionModel.WorkbenchBean.MenusBean> data) {
        super(Layout.wb_item_work_entry);
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPermissionModel.WorkbenchBean.MenusBean item) {
        helper.setText(ViewIds.tv_name, item.getMenuName());
        helper.setImageRes(ViewIds.iv_icon, iconFor(item));
    }

    /**
     * Matches the menu code exactly against the listed strings and returns the drawable id for
     * that code, or -1 when no case matches. The switch calls equals on the code, so a null code
     * would throw; the fragment's filter drops null codes before they reach this method.
     */
    public int iconFor(UserPermissionModel.WorkbenchBean.MenusBean menu) {
        switch (menu.getMenuCode()) {
            case "060003006002000000":
                return app.resources3.DrawableIds.wb_icon_clock;
            case "060003006003000000":
                return app.resources3.DrawableIds.wb_icon_audit;
            case "060003006004000000":
                return app.resources3.DrawableIds.wb_icon_notice;
            case "070001004000000000": // 价格方案
                return app.resources3.DrawableIds.wb_icon_chain_price_plan;
            case "070001001004000000":
                return app.resources3.DrawableIds.wb_icon_employee_manage;
            case "070001001003000000":
                return app.resources3.DrawableIds.wb_icon_vehicle_manage;
            case "0619010000": // 移车
                return app.resources3.DrawableIds.wb_icon_transfer;
            case "0619020000": // 年检业务
                return app.resources3.DrawableIds.wb_icon_annual;
            case "070001002001000000": // 保养作业
                return app.resources3.DrawableIds.wb_asset_maintenance;
            case "070001002002000000": // 维修作业
                return app.resources3.DrawableIds.wb_asset_repair;
            default:
                return -1;
        }
    }
}
