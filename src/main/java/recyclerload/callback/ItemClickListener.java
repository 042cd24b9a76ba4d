package recyclerload.callback;

import android.view.View;

/**
 * Called with the clicked item view and its position in the list.
 */
public interface ItemClickListener {
    /**
     * 当某项的点击
     *
     * @param view     点击项目视图
     * @param position 该项目在列表中的位置
     */
    void onItemClick(View view, int position);
}
