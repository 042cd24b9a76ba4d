/*
 * Hosts the kit's pages in one FrameLayout built in code. On a first launch the integer
 * "fragment_index" extra picks the page class, and that page is added with the intent's extras as
 * its arguments. Later pages arrive through showContent, each added over the last and pushed on
 * the back stack. back and onBackPressed unwind that stack one page at a time and finish the
 * activity once the first page is left.
 */
package com.ixratia.devkit.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.debug.apilog.ApiDetailFragment;
import app.debug.apilog.ApiLogFragment;
import app.environment.EnvironmentFragment;
import app.perf.page.cpu.CpuPage;
import app.perf.page.fps.FpsPage;
import app.perf.page.ram.RamPage;

/**
 * Hosts the debug kit's pages. The page is chosen by the "fragment_index" extra and gets the
 * intent's extras as its arguments; pages opened from it stack on top.
 */
public class WrapperActivity extends FragmentActivity {

    private FrameLayout container;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        // The container id is saved in onSaveInstanceState and reused here, so the fragments the
        // FragmentManager restores after recreation find the same container; a new id is generated
        // only on a fresh start.
        container.setId(savedInstanceState != null
                ? savedInstanceState.getInt("container_id", View.generateViewId())
                : View.generateViewId());
        setContentView(container);
        // After recreation the restored fragments and back stack are already in place, and adding
        // the first page again would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        Class<? extends BaseFragment> page = pageOf(getIntent().getIntExtra("fragment_index", 0));
        // Indexes other than 6, 7, 8, 10, 14 and 16 map to no page, so the activity closes without
        // showing anything.
        if (page == null) {
            finish();
            return;
        }
        Fragment fragment = instantiate(page, getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", container.getId());
    }

    @Nullable
    private static Class<? extends BaseFragment> pageOf(int index) {
        switch (index) {
            case 6:
                return CpuPage.class;
            case 7:
                return RamPage.class;
            case 8:
                return FpsPage.class;
            case 10:
                return EnvironmentFragment.class;
            case 14:
                return ApiLogFragment.class;
            case 16:
                return ApiDetailFragment.class;
            default:
                return null;
        }
    }

    /**
     * This adds rather than replaces, so the lower page keeps its view underneath; the back-stack
     * entry named after the class is what back pops.
     */
    void showContent(Class<? extends BaseFragment> page, Bundle bundle) {
        getSupportFragmentManager().beginTransaction()
                .add(container.getId(), instantiate(page, bundle))
                .addToBackStack(page.getName())
                .commit();
    }

    void back() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The most recently added fragment in the container is the visible top page, and it gets
        // the first chance to consume the key.
        Fragment top = getSupportFragmentManager().findFragmentById(container.getId());
        if (top instanceof BaseFragment && ((BaseFragment) top).onBackPressed()) {
            return;
        }
        back();
    }

    private Fragment instantiate(Class<? extends BaseFragment> page, Bundle bundle) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), page.getName());
        fragment.setArguments(bundle);
        return fragment;
    }
}
