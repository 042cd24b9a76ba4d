/*
 * ItemTouchHelper callback that lets workbench items be reordered only up and down and forwards
 * each move to an ItemMoveListener. Long-press drag is off, so a drag starts only when the helper
 * is told to start one, and swiping is disabled.
 */
package app.workbench.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.main.workbench.adapter.ItemMoveListener;

/**
 * @des 工作台拖拽排序
 */
public class WorkbenchDragCallback extends ItemTouchHelper.Callback{

    private ItemMoveListener adapter;

    public WorkbenchDragCallback(ItemMoveListener adapter) {
        this.adapter = adapter;
    }

    /**
     * 是否长按即可拖拽，这里关闭
     *
     * @return false
     */
    @Override
    public boolean isLongPressDragEnabled() {
        //长按事件
        return false;
    }

    /**
     * 设置拖拽的方向
     *
     * @param recyclerView
     * @param viewHolder
     * @return 拖拽与侧滑的标记
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //第一个参数是上下的拖动，第二个参数是侧滑删除
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        //比如要删除就是第二个参数，但是第一个参数要是0，不过这里不需要
        final int swippintFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swippintFlags);
    }

    /**
     * viewHolder 开始移动，
     * target 拖拽到哪个 viewHolder，拿到它们的 position
     * 交给 adapter 处理
     *
     * @param recyclerView
     * @param viewHolder
     * @param target
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read when the move happens and passed to the listener as from and to
        // indexes; returning true tells ItemTouchHelper the move was accepted.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        adapter.onItemMove(fromPosition, toPosition);
        return true;
    }


    /**
     * With the swipe flags set to 0, no swipe is offered, so this body stays empty.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
