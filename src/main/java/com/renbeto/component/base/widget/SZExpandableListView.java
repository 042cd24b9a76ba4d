/*
 * ExpandableListView with a smooth scroll to a child inside a group. It converts the group and
 * child indexes into the flat list position that smoothScrollToPosition expects.
 */
package com.renbeto.component.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class SZExpandableListView extends ExpandableListView {

    public SZExpandableListView(Context context) {
        super(context);
    }

    public SZExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SZExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SZExpandableListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 平滑滚动到指定元
     *
     * @param group 分组position
     * @param child 子item position
     */

    public void smoothScrollToGroupChild(int group, int child) {
        // Each earlier group adds one row for its header, plus its child count when expanded. For
        // example, with group 0 expanded with 4 children and group 1 collapsed, target group 2
        // child 3 gives 5, then 6, then +1 for group 2's header gives 7, and +3 gives position 10.
        int groupPosition = 0;
        for (int i = 0; i < group; i++) {
            groupPosition++;
            if (isGroupExpanded(i)) {
                groupPosition += getExpandableListAdapter().getChildrenCount(i);
            }
        }
        groupPosition += 1;
        super.smoothScrollToPosition(groupPosition + child);
    }
}
