/*
 * Business actions a presenter runs: reload from the start, or fetch a given page.
 */
package recyclerload.list;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;

/**
 * 业务Presenter。
 *
 */

public interface LoadController<T,K extends BaseViewHolder>{


    void refresh();

    void loadMore(int pagePosition,int pageSize);

}
