package com.ixratia.module.order.entrance.workorder.model;

import android.util.SparseArray;

import com.ixratia.module.order.entrance.workorder.fragment.TaskFragment;

/**
 * Caches one TaskFragment per query type.
 */

public class TaskFragmentCache {
    /**
     * Static, so cached fragments outlive any single screen until clearCache() runs.
     */
    private static SparseArray<TaskFragment> fragmentCache = new SparseArray<>();

    public static TaskFragment getTaskFragment(int queryType) {
        // clearCache() sets the array to null, so it is rebuilt lazily here.
        if (fragmentCache == null){
            fragmentCache = new SparseArray<>();
        }
        TaskFragment fragment = fragmentCache.get(queryType);
        if (fragment == null) {
            fragment = TaskFragment.newInstance(queryType);
            // A null from newInstance is returned but not cached, so the next call for that type
            // tries again.
            if (fragment != null){
                fragmentCache.put(queryType, fragment);
            }
        }
        return fragment;
    }

    public static void clearCache(){
        if (fragmentCache == null){
            return;
        }
        fragmentCache.clear();
        fragmentCache = null;
    }
}
