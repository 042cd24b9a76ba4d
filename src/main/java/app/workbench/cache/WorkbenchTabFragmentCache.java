/*
 * Keeps one WorkBenchTabAppFragment per tab code in a static map. It creates and stores a fragment
 * on the first request, so later calls with the same code return that same instance.
 */
package app.workbench.cache;

import com.ixratia.module.main.workbench.fragment.WorkBenchTabAppFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 工作台tab页缓存
 */
public class WorkbenchTabFragmentCache {

    private static Map<String, WorkBenchTabAppFragment> fragmentCache = new HashMap<>();

    public static WorkBenchTabAppFragment getFragment(String tabCode) {
        if (fragmentCache == null) {
            fragmentCache = new HashMap<>();
        }

        WorkBenchTabAppFragment fragment = fragmentCache.get(tabCode);
        if (fragment == null) {
            fragment = WorkBenchTabAppFragment.newInstance(tabCode);
            // A null result is returned but not stored, so the next call for that code tries to
            // create it again.
            if (fragment != null) {
                fragmentCache.put(tabCode, fragment);
            }
        }

        return fragment;
    }
}
