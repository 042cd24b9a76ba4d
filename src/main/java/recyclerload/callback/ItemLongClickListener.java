package recyclerload.callback;

import android.view.View;

/**
 * Called with the long-pressed item view and its position in the list.
 */
public interface ItemLongClickListener {
    /**
     *
     * 当某项被长按
     *
     * @param view     点击项目视图
     * @param position 该项目在列表中的位置
     */
    void onItemLongClick(View view, int position);
}
