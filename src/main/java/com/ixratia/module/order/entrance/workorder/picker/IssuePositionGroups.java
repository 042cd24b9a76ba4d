/*
 * Builds an ordered map from issue group names to lists of position names. The group names come
 * from a string-array resource, in the array's order, and each of the first five groups is filled
 * with names fetched by fixed indexes from Constants.IssuePositionEnum. Every call builds a fresh
 * map and fresh lists. The lists are ArrayLists, which the casts in
 * ValidateVehiclePositionDialogHelper.onBind require.
 */
package com.ixratia.module.order.entrance.workorder.picker;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.renbeto.component.base.common.Constants;

import com.renbeto.component.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IssuePositionGroups {
    // Maps each issue group name to the names of its issue positions
    public static LinkedHashMap<String, List<String>> getIssueGroups() {
        String[] issueGroups = BaseApplication.getInstance().getResources().getStringArray(R.array.wo_work_oder_issue_group);
        // Sized to the group count, and a LinkedHashMap keeps insertion order, so iterating its
        // keys gives the groups in resource order.
        LinkedHashMap<String, List<String>> groupsMap = new LinkedHashMap<>(issueGroups.length);
        List<String> items;
        for (int i = 0; i < issueGroups.length; i++) {
            // A new list per group keeps groups from sharing one list. A group at index 5 or later
            // matches no branch below, so it maps to an empty list rather than being left out.
            items = new ArrayList<>();
            // Groups are matched by their position in the resource array, not by their text, so
            // reordering that array moves these lists under other names.
            if (i == 0) {
                items.add(Constants.IssuePositionEnum.getNameByIndex(1));
                items.add(Constants.IssuePositionEnum.getNameByIndex(16));
                items.add(Constants.IssuePositionEnum.getNameByIndex(17));
                items.add(Constants.IssuePositionEnum.getNameByIndex(22));
            } else if (i == 1) {
                items.add(Constants.IssuePositionEnum.getNameByIndex(3));
                // Indexes 16 and 17 are also used by groups 0 and 4, so one position name can
                // appear in several groups.
                items.add(Constants.IssuePositionEnum.getNameByIndex(16));
                items.add(Constants.IssuePositionEnum.getNameByIndex(17));
                items.add(Constants.IssuePositionEnum.getNameByIndex(23));
            } else if (i == 2) {
                items.add(Constants.IssuePositionEnum.getNameByIndex(6));
                items.add(Constants.IssuePositionEnum.getNameByIndex(7));
                items.add(Constants.IssuePositionEnum.getNameByIndex(10));
                items.add(Constants.IssuePositionEnum.getNameByIndex(11));
                items.add(Constants.IssuePositionEnum.getNameByIndex(14));
                items.add(Constants.IssuePositionEnum.getNameByIndex(18));
                items.add(Constants.IssuePositionEnum.getNameByIndex(19));
                items.add(Constants.IssuePositionEnum.getNameByIndex(24));
                items.add(Constants.IssuePositionEnum.getNameByIndex(25));
            } else if (i == 3) {
                items.add(Constants.IssuePositionEnum.getNameByIndex(8));
                items.add(Constants.IssuePositionEnum.getNameByIndex(9));
                items.add(Constants.IssuePositionEnum.getNameByIndex(12));
                items.add(Constants.IssuePositionEnum.getNameByIndex(13));
                items.add(Constants.IssuePositionEnum.getNameByIndex(15));
                items.add(Constants.IssuePositionEnum.getNameByIndex(20));
                items.add(Constants.IssuePositionEnum.getNameByIndex(21));
                items.add(Constants.IssuePositionEnum.getNameByIndex(26));
                items.add(Constants.IssuePositionEnum.getNameByIndex(27));
            }  else if (i == 4) {
                items.add(Constants.IssuePositionEnum.getNameByIndex(2));
                items.add(Constants.IssuePositionEnum.getNameByIndex(4));
                items.add(Constants.IssuePositionEnum.getNameByIndex(5));
                items.add(Constants.IssuePositionEnum.getNameByIndex(16));
                items.add(Constants.IssuePositionEnum.getNameByIndex(17));
                items.add(Constants.IssuePositionEnum.getNameByIndex(22));
                items.add(Constants.IssuePositionEnum.getNameByIndex(23));
            }
            // If the array repeats a name, put replaces the earlier list while the key keeps its
            // first place in the order.
            groupsMap.put(issueGroups[i], items);
        }
        return groupsMap;
    }
}
