package com.ixratia.module.order.entrance.workorder.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.workorder.contract.OrderTabView;
import com.ixratia.module.order.entrance.workorder.mapi.QueryMsgHasUnreadRequest;
import com.ixratia.module.order.entrance.workorder.mapi.SetAutoTakeRequest;
import com.ixratia.module.order.entrance.workorder.model.AutoTakeTaskBean;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Work-order home tab: the status tabs the user may see, the unread-message icon, the tab badges
 * and the auto-accept switch.
 */
public class WorkOrderPresenter extends BasePresenter<OrderTabView> {

    //-1: not yet answered by the server in this session
    private int autoTakeStatus = -1;

    public WorkOrderPresenter(Context context, OrderTabView view) {
        super(context, view);
    }

    /**
     * A status tab is shown for each task menu, in the menus' order. A menu names its status by
     * code (menuCode) or by its title (menuName); menus naming no known status are skipped.
     */
    public List<Constants.OrderStateEnum> convertMenusToStates(List<UserPermissionModel.TaskBean.TaskMenusBean> menus) {
        List<Constants.OrderStateEnum> states = new ArrayList<>();
        if (menus == null) {
            return states;
        }
        for (UserPermissionModel.TaskBean.TaskMenusBean menu : menus) {
            for (Constants.OrderStateEnum state : Constants.OrderStateEnum.values()) {
                if (String.valueOf(state.getOrderStatus()).equals(menu.getMenuCode())
                    || state.getOrderStatusDescrption().equals(menu.getMenuName())) {
                    if (!states.contains(state)) {
                        states.add(state);
                    }
                    break;
                }
            }
        }
        return states;
    }

    public void queryUnreadMessages() {
        if (!isViewAttached()) {
            return;
        }
        MapiRequestHelper.executeSilently(new QueryMsgHasUnreadRequest(getView()),
            new MapiCallback<MapiHttpResponse<Boolean>>() {
                @Override
                public void onSuccess(MapiHttpResponse<Boolean> response) {
                    if (isViewAttached()) {
                        getView().showMessageUnread(Boolean.TRUE.equals(response.getContent()));
                    }
                }

                @Override
                public void onFinished(boolean isException, Object data) {
                }

                @Override
                public boolean shouldShowLoading() {
                    return false;
                }
            });
    }

    /**
     * 1 turns auto-accept on, 0 turns it off. The server's answer becomes the status the menu shows
     * and the locally cached one.
     */
    public void toggleAutoTake(int startOrEnd) {
        if (!isViewAttached()) {
            return;
        }
        MapiRequestHelper.execute(new SetAutoTakeRequest(getView(), startOrEnd),
            new MapiCallback<MapiHttpResponse<AutoTakeTaskBean>>() {
                @Override
                public void onSuccess(MapiHttpResponse<AutoTakeTaskBean> response) {
                    AutoTakeTaskBean bean = response.getContent();
                    autoTakeStatus = bean != null ? bean.getStartOrEnd() : startOrEnd;
                    UserInfoManager.setReceiveType(autoTakeStatus);
                }

                @Override
                public void onFinished(boolean isException, Object data) {
                }
            });
    }

    /**
     * A fresh page of the work-order list carries the count of each status: they become the tab
     * badges.
     */
    public void toggleAutoTake(TaskBean task) {
        if (isViewAttached() && task.getTaskNumMap() != null) {
            getView().updateBadges(task.getTaskNumMap());
        }
    }

    public int getAutoTakeStatus() {
        return autoTakeStatus;
    }
}
