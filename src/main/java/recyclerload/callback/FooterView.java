package recyclerload.callback;

import android.view.View;

/**
 * 加载更多的底部视图
 */
public interface FooterView {
    /**
     * 获取加载视图
     *
     * @return 底视图
     */
    View getFootView();

    //加载…… 状态
    void showLoading();

    /**
     * 没有更多加载状态
     *
     * @param hasNone 是否没有更多
     */
    void setNoMore(boolean hasNone);

    /**
     * 加载错误状态
     */
    void showError();

    /**
     * 加载普通状态
     */
    void showNormal();

    /**
     * 完成
     */
    void onComplete();
}
