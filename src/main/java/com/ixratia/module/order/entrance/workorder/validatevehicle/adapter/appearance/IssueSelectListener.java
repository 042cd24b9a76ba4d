/*
 * Callback raised when an issue is checked or unchecked in a selectable list.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.appearance;

import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;

public interface IssueSelectListener {
    void onIssueChecked(Issue issue, boolean isChecked);
}
