/*
 * Gives each RecyclerView item a fixed bottom gap, read once from a dimension resource when the
 * decoration is built, and gives zero to the last adapter position. When the parent is an
 * LRecyclerView that reports a header, position 0 also gets zero.
 */
package com.renbeto.component.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Dimens;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Resolved once per decoration instance through the application's resources and reused for
     * every item.
     */
    int bottomSpacing = BaseApplication.getInstance().getResources().getDimensionPixelOffset(Dimens.dd_n_dimen_20px);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Unlike the layout position, this is the item's index in the adapter, so offsets follow
        // adapter data.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (parent instanceof LRecyclerView && ((LRecyclerView) parent).hasHeader()) {
            // With a header, position 0 is treated as that header. For five items, positions 0 and
            // 4 get no gap and positions 1 to 3 get the full spacing.
            if ((parent.getAdapter() != null && childAdapterPosition == 0) || childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = bottomSpacing;
            }
        } else {
            // Without a header only the final item loses its gap, so nothing extra sits below the
            // end of the list.
            if (parent.getAdapter() != null && childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = bottomSpacing;
            }
        }
    }
}
