/*
 * Shows a list of brands loaded through BrandPresenter, reports the tapped brand to a
 * VehicleSelectListener and then closes itself. A brand passed in the arguments under
 * "filter_brand" becomes the current selection. Once brands arrive, it is matched by brand id so
 * the adapter can highlight it. onBrandsLoaded uses the adapter created in initViews, so brands
 * must arrive after the views are set up.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.res.anim.Layout;
import app.res.anim.ViewIds;
import asset.repairorder.project.presenter.BrandPresenter;
import b.i.b.a.q.e.a.view.BrandView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.VehicleSelectListener;
import com.renbeto.component.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandFilterFragment extends
        BaseMvpFragment<BrandPresenter> implements BrandView {

    private BrandFilterAdapter brandAdapter;
    private ListView brandListView;
    /**
     * This backing list is shared with the adapter. It is cleared and refilled in place so the
     * adapter keeps pointing at the same list.
     */
    private List<BrandInfo> brands = new ArrayList<>();
    //当前选中的品牌
    private BrandInfo selectedBrand;
    private VehicleSelectListener listener;

    @Override
    public int getLayoutId() {
        return Layout.asset_select_brand_filter_fragment;
    }

    @Override
    public void onBrandsLoaded(List<BrandInfo> data) {
        // Null or empty results are ignored, leaving the previously shown brands in place.
        if (data != null && data.size() > 0) {
            brands.clear();
            brands.addAll(data);
            // The match is by brand id, because the preselected brand is deserialized from the
            // arguments. The adapter receives the instance from the new list; a saved id found at
            // index 3, for example, highlights brands.get(3).
            if (selectedBrand != null && findBrandIndex(data, selectedBrand) != -1) {
                brandAdapter.setSelectedBrand(brands.get(findBrandIndex(data, selectedBrand)));
            } else {
                brandAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void widgetClick(View view) {


    }

    @Override
    public BrandPresenter createPresenter() {
        return new BrandPresenter(getContext(), this);
    }

    @Override
    public void initData(Context context) {

        getPresenter().loadBrands();
    }


    public void setCallback(VehicleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            // getSerializable returns null when the key is absent, which leaves no brand
            // preselected.
            selectedBrand = (BrandInfo) bundle.getSerializable("filter_brand");
        }
    }

    @Override
    public void initViews(View view) {
        brandListView = (ListView) view.findViewById(ViewIds.lv_car_brand);
        brandAdapter = new BrandFilterAdapter(getActivity(), brands);
        brandListView.setAdapter(brandAdapter);
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped brand is stored and highlighted before the listener runs. The
                // fragment then closes itself, identified by its class name.
                selectedBrand = brands.get(position);
                brandAdapter.setSelectedBrand(brands.get(position));
                if (listener != null) {

                    listener.onBrandSelected(selectedBrand);
                }
                closeFragment(SelectBrandFilterFragment.class.getName());
            }
        });
    }

    /**
     * Scans the list in order comparing ids with equals, and returns the first matching index or
     * -1 when nothing matches.
     */
    private int findBrandIndex(List<BrandInfo> data, BrandInfo brandInfo) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBrandId().equals(brandInfo.getBrandId())) {
                return i;
            }
        }
        return -1;
    }
}
