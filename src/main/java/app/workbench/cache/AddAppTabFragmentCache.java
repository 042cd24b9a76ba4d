/*
 * Keeps one AddAppTabAppFragment per tab code in a static map. It creates and stores a fragment on
 * the first request, so later calls with the same code return that same instance.
 */
package app.workbench.cache;

import com.ixratia.module.main.workbench.fragment.AddAppTabAppFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 工作台添加APP中的tab页面缓存
 */
public class AddAppTabFragmentCache {

    private static Map<String, AddAppTabAppFragment> fragmentCache = new HashMap<>();

    public static AddAppTabAppFragment getFragment(String tabCode) {
        if (fragmentCache == null) {
            fragmentCache = new HashMap<>();
        }

        AddAppTabAppFragment fragment = fragmentCache.get(tabCode);
        if (fragment == null) {
            fragment = AddAppTabAppFragment.newInstance(tabCode);
            // A null result is returned but not stored, so the next call for that code tries to
            // create it again.
            if (fragment != null) {
                fragmentCache.put(tabCode, fragment);
            }
        }

        return fragment;
    }
}
