package recyclerload.callback;

import android.view.View;

/**
 * description: refresh hearder
 */
public interface RefreshHeaderView {
    /**
     * 获得类型
     */
    int getType();

    /**
     * 视图高度，测量动作高度准备
     */
    int getVisibleHeight();

    /**
     * 移动刷新头
     *
     * @param x
     * @param y
     */
    void onMove(float x, float y);

    /**
     * 是否松手刷新
     */
    boolean canRelease();

    /**
     * 刷新
     */
    void onRefresh();

    /**
     * 重置下拉头
     */
    void onReset();

    /**
     * 获取刷新视图
     *
     * @return header view
     */
    View getHeaderView();
}
