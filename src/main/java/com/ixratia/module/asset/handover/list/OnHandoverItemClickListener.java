/*
 * Callback that HandoverListFragment forwards row clicks to.
 */
package com.ixratia.module.asset.handover.list;

import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

public interface OnHandoverItemClickListener {
    void onItemClick(HandoverListItemVo item);
}
