/*
 * Applies the shared repair-button actions of RepairBasePresenter to any PageHost view, adding
 * only the Marker interface.
 */
package asset.repairorder.presenter;

import android.content.Context;

import app.ui.state.PageHost;
import app.ui.state.Marker;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * 报修操作的控制器
 */
public class RepairOperatePresenter extends RepairBasePresenter implements Marker {

    public RepairOperatePresenter(Context context, PageHost view, ActivityFlagSettable activityFlagSettable) {
        super(context, view);
    }
}
