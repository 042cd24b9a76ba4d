/*
 * Lets HandoverListPresenter pass a row picked by an action button to its view.
 */
package com.ixratia.module.asset.handover.list;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

public interface HandoverListView extends PageHost {
    void onItemClick(HandoverListItemVo item);
}
