/*
 * Implements butterknife's Unbinder for StoreSearchBaseActivity. The constructor finds the list,
 * the empty-state frame, its image and its two texts in the source view by id and assigns them to
 * the activity's fields. unbind sets those fields back to null.
 */
package com.ixratia.module.asset.commonbusiness.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoreSearchBaseActivity_ViewBinding implements Unbinder {
	private StoreSearchBaseActivity target;

	@UiThread
	public StoreSearchBaseActivity_ViewBinding(StoreSearchBaseActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the quoted field, if an id is absent or of another
		// type, so the layout must hold all five views.
		target.listView = Utils.findRequiredViewAsType(source, ViewIds.lv_store, "field 'listView'", ListView.class);
		target.emptyView = Utils.findRequiredViewAsType(source, ViewIds.fm_empty, "field 'emptyView'", FrameLayout.class);
		target.emptyImageview = Utils.findRequiredViewAsType(source, ViewIds.iv_empty, "field 'emptyImageview'", ImageView.class);
		target.emptyMain = Utils.findRequiredViewAsType(source, ViewIds.tv_empty_main, "field 'emptyMain'", TextView.class);
		target.emptySub = Utils.findRequiredViewAsType(source, ViewIds.tv_empty_sub, "field 'emptySub'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreSearchBaseActivity target = this.target;
		// Because the first unbind clears target, a second call throws here.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listView = null;
		target.emptyView = null;
		target.emptyImageview = null;
		target.emptyMain = null;
		target.emptySub = null;
	}
}
