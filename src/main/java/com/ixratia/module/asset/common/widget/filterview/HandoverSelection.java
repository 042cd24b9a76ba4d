/*
 * Declares a selection that takes handover list items keyed by task id and returns the selected
 * codes.
 */
package com.ixratia.module.asset.common.widget.filterview;

import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

import java.util.ArrayList;

public interface HandoverSelection {

    void putItem(String taskId, HandoverListItemVo listItem);

    ArrayList<String> getSelectedCodes();

}
