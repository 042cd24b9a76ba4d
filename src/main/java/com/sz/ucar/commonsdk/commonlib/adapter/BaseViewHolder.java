/*
 * Gives adapter rows chainable setters: each looks up a child view by id, changes it and returns
 * the holder. Child views are looked up once per id and kept in a sparse array. Image URLs are
 * loaded through the image loader with the application as context.
 */
package com.sz.ucar.commonsdk.commonlib.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.framework.image.ImageRequest;

/**
 * adapter的ViewHolder基类，提供常用的控件操作
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view ids to the row's children found so far, filled lazily by findView.
     */
    private final SparseArray<View> views;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    public BaseViewHolder setText(@IdRes int id, CharSequence s) {
        TextView view = findView(id);
        view.setText(s);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int id, @DrawableRes int resId) {
        View view = findView(id);
        view.setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setImageRes(@IdRes int id, @DrawableRes int resId) {
        ImageView view = findView(id);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setTextRes(@IdRes int id, @StringRes int resId) {
        TextView view = findView(id);
        view.setText(resId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        TextView view = findView(id);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setVisibility(@IdRes int id, int visibility) {
        View view = findView(id);
        view.setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageUrl(@IdRes int id, String url) {
        int placeholderId = R.drawable.sdk_commonlib_default_placeholder;
        // The one default drawable serves as both the placeholder and the error image.
        return setImageUrl(id, placeholderId, placeholderId, url);
    }

    public BaseViewHolder setImageUrl(@IdRes int id, @DrawableRes int placeholderId,
                                      @DrawableRes int errorId, String url) {
        ImageView view = findView(id);
        // A null or empty URL is passed on as an empty string, so the loader never gets null.
        ImageRequest request = ImageLoader.load(TextUtils.isEmpty(url) ? "" : url);
        request.placeholder(placeholderId);
        request.error(errorId);
        // Uses the application singleton as context, which is set only in
        // BaseApplication.onCreate.
        request.into(BaseApplication.getInstance(), view);
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int id, @ColorInt int color) {
        View view = findView(id);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setVisible(@IdRes int id, boolean visible) {
        View view = findView(id);
        // False gives GONE, not INVISIBLE; use setVisibility for INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setTag(@IdRes int id, Object tag) {
        View view = findView(id);
        view.setTag(tag);
        return this;
    }

    @Deprecated
    public BaseViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = findView(id);
        view.setOnClickListener(listener);
        return this;
    }

    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // An id missing from the row yields null, which is stored but looked up again on the next
        // call, so each setter needs the id to exist in the row. The unchecked cast means a wrong
        // type, such as setText on an ImageView id, fails as a ClassCastException in the caller.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
