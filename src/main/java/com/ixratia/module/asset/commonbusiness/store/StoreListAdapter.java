/*
 * Feeds a list of StoreInfo rows to an Android list view, showing each store's name and address.
 * When a non-empty keyword is set, it also passes the name view and keyword to KeywordHighlighter.
 * The list is held by reference, so the owner changes it in place and then calls
 * notifyDataSetChanged. setKeyword only stores the value, which takes effect as rows are next
 * drawn.
 */
package com.ixratia.module.asset.commonbusiness.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.flutter.upload.KeywordHighlighter;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;

import java.util.List;

public class StoreListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Shared with the caller, not copied: getCount and getView read it live, so it must not be
	 * null.
	 */
	List<StoreInfo> stores;
	private String keyword;

	public StoreListAdapter(Context context, List<StoreInfo> stores) {
		this.inflater = LayoutInflater.from(context);
		this.stores = stores;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public int getCount() {
		return stores.size();
	}

	@Override
	public Object getItem(int position) {
		return stores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		StoreListAdapter.ViewHolder holder;
		// A recycled row reuses its holder and skips inflating and findViewById. A new row stores
		// its holder in the view tag so later reuse can find it.
		if (convertView == null) {
			holder = new StoreListAdapter.ViewHolder();
			view = inflater.inflate(Layout.asset_allocate_store_item, null);
			holder.addressView = view.findViewById(ViewIds.tv_store_address);
			holder.nameView = view.findViewById(ViewIds.tv_store_name);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (StoreListAdapter.ViewHolder) view.getTag();
		}

		StoreInfo storeInfo = stores.get(position);

		if (storeInfo != null) {
			holder.addressView.setText(storeInfo.getDeptAddress());
			holder.nameView.setText(storeInfo.getDeptName());
			// Highlighting runs after setText, so it acts on this row's name rather than on text
			// left over from a recycled row.
			if (!TextUtils.isEmpty(keyword)) {
				KeywordHighlighter.highlightKeyword(holder.nameView, keyword);
			}
		}

		return view;
	}

	private static class ViewHolder {
		public TextView nameView;
		public TextView addressView;
	}

}
