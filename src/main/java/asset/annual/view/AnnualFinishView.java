/*
 * Lets the finish presenter read the next due date, photos and cost from the page, and show the
 * date and toasts.
 */
package asset.annual.view;

import app.toast.ToastUtils;
import app.ui.state.PageHost;

import java.util.List;

/**
 * 典检完成 View
 */
public interface AnnualFinishView extends PageHost {

    // 显示下次年审到期日期
    void showNextMot(String nextTime);

    // 获取下次年审到期日期
    String getNextMot();

    // 获取图片列表
    List<String> getImageList();

    // 获取费用信息
    String getCost();

    default void showToast(int resId) { ToastUtils.showResource(resId); }


}
