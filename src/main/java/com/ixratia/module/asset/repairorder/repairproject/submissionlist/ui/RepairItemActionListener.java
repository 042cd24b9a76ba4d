/*
 * Callbacks raised by rows of the repair list, given a row position or a group and child position.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

public interface RepairItemActionListener {
    void onDeleteClick(int position);

    void onPayTypeClick(int position);

    void onComponentClick(int groupPosition, int childPosition);
}
