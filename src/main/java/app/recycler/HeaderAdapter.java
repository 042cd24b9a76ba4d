package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Get the header id used to identify the grouping that this item is a part of
     *
     * @param position the position
     * @return the header id
     */
    long getItemId(int position);

    /**
     * Create view holder for header view.
     *
     * @param parent the parent
     * @return the vh
     */
    VH createViewHolder(ViewGroup parent);

    /**
     * Bind the header id for the given position to the view holder
     *
     * @param holder   the holder to update
     * @param position the position
     */
    void bindViewHolder(VH holder, int position, long headerId);
}
