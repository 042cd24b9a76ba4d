package com.ixratia.devkit.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * A page of the debug kit, shown inside WrapperActivity.
 */
public abstract class BaseFragment extends Fragment {

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public View findViewById(@IdRes int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    public View findView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * Return true when the page has handled the back key itself.
     */
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * Leaves this page: back to the page below it, or closes the activity when it is the first.
     */
    public void finish() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).back();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Opens another page of the kit on top of this one.
     */
    public void showContent(Class<? extends BaseFragment> fragmentClass, Bundle bundle) {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).showContent(fragmentClass, bundle);
        }
    }

    public void showToast(@StringRes int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
