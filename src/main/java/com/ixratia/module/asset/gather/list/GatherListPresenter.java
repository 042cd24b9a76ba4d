/*
 * Routes row button codes from the gather list to the screen each code opens, passing ids taken
 * from the row's view model. Two codes open the handover detail with the handover task id. A third
 * opens gather-store selection with the task and its current city. Any other code only writes a
 * log line.
 */
package com.ixratia.module.asset.gather.list;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.log.AppLogger;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.gather.model.vo.GatherListItemVo;
import com.ixratia.module.asset.gather.store.SelectGatherStoreActivity;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;

/**
 * 页面状态和流程转向
 */
public class GatherListPresenter extends BasePresenter<GatherListView> {

    public GatherListPresenter(Context context, GatherListView view) {
        super(context, view);
    }

    /**
     * 处理界面动作
     */
    public void handleAction(FragmentActivity activity, String action, GatherListItemVo vo) {
        // A switch on a String throws NullPointerException when action is null, so callers must
        // always pass a code.
        switch (action) {
            case "070001003007002001":
                // 打开交接单
                openHandoverDetail(activity, vo);
                break;
            case "070001003007001001":
                // 打开选择料场
                openSelectStore(activity, vo);
                break;
            case "070001003007003001":
                // 打开交接单开始集中
                openHandoverTask(activity, vo);
                break;
            default:
                // Unknown codes open nothing; the code is appended to the log message for tracing.
                AppLogger.infoWithTag("GatherListPresenter", "invalid code" + action);
                break;
        }
    }

    private void openHandoverTask(FragmentActivity activity, GatherListItemVo vo) {
        // Makes the same call as openHandoverDetail, so both codes lead to the same screen with
        // the same arguments.
        HandoverDetailActivity.start(activity, vo.getHandoverTaskId(), true);
    }

    private void openHandoverDetail(FragmentActivity activity, GatherListItemVo vo) {
        HandoverDetailActivity.start(activity, vo.getHandoverTaskId(), true);
    }

    private void openSelectStore(FragmentActivity activity, GatherListItemVo vo) {
        // Passes the current city's id and name along with the task id, so the selection screen
        // can start in that city.
        SelectGatherStoreActivity.start(activity, vo.getTaskId(), vo.getCurrentCityId(), vo.getCurrentCity());
    }
}
