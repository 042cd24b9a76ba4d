/*
 * MVP view contract that joins page-state control and activity-flag setting, with default toast
 * helpers that delegate to ToastUtils.
 */
package app.ui.state;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

import app.mvp.presenter.MvpView;
import app.toast.ToastUtils;

public interface PageHost extends MvpView, PageStateOwner, ActivityFlagSettable {

    default void showResource(int resId) {
        ToastUtils.showResource(resId);
    }

    /**
     * Same call as showResource, so both names show the same resource toast.
     */
    default void showToast(int resId) {
        ToastUtils.showResource(resId);
    }

    default void showToast(String message) {
        ToastUtils.showMessage(message);
    }
}
