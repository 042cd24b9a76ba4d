/*
 * Lists the vehicle models of one series, loaded through VehicleModelPresenter using the series id
 * from the arguments. The tapped model is reported to a VehicleSelectListener, and then the
 * fragment closes. Tapping the dimmed background instead reports null and closes. A model
 * preselected in the arguments is matched by model id once the models load and is handed to the
 * adapter to highlight.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.res.anim.Layout;
import app.res.anim.ViewIds;
import asset.repairorder.project.presenter.VehicleModelPresenter;
import b.i.b.a.q.e.a.view.VehicleModelView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.VehicleSelectListener;
import com.renbeto.component.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能: 车型选择
 */

public class SelectCarModelFilterFragment extends
        BaseMvpFragment<VehicleModelPresenter> implements VehicleModelView {

    private ListView modelListView;
    private CarModelFilterAdapter modelAdapter;
    private View dimView;
    private List<VehicleModelInfo> models = new ArrayList<>();
    //当前选中的车型
    private VehicleModelInfo selectedModel;
    private VehicleSelectListener listener;
    //车系id
    private Long seriesId;

    @Override
    public int getLayoutId() {
        return Layout.asset_select_carmodel_filter_fragment;
    }

    @Override
    public void onVehicleModelsLoaded(List<VehicleModelInfo> data) {
        // Null or empty results leave the previously shown models in place.
        if (data != null && data.size() > 0) {
            models.clear();
            models.addAll(data);
            // The match is by model id, because the preselected model comes deserialized from the
            // arguments. The highlighted object is the instance taken from the freshly loaded
            // list.
            if (selectedModel != null && findModelIndex(data, selectedModel) != -1) {
                modelAdapter.setSelectedModel(models.get(findModelIndex(data, selectedModel)));
            } else {
                modelAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void widgetClick(View view) {

        // Only the dim view is registered with this handler, in initViews. Tapping it reports null
        // instead of a model.
        if (view.getId() == ViewIds.filter_dim_view) {
            if (listener != null) {
                listener.onModelSelected(null);
            }
            closeFragment(SelectCarModelFilterFragment.class.getName());
        }
    }

    @Override
    public VehicleModelPresenter createPresenter() {
        return new VehicleModelPresenter(getContext(), this);
    }

    @Override
    public void initData(Context context) {

        // Loads with whatever series id initArguments stored, which is null if no arguments bundle
        // was given.
        getPresenter().loadVehicleModels(seriesId);
    }


    public void setCallback(VehicleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            selectedModel = (VehicleModelInfo) bundle.getSerializable("filter_carmodel");
            seriesId = bundle.getLong("filter_seriesid");
        }
    }

    @Override
    public void initViews(View view) {
        modelListView = (ListView) view.findViewById(ViewIds.lv_car_model);
        dimView = view.findViewById(ViewIds.filter_dim_view);
        // Registers this fragment as the dim view's click listener; widgetClick checks for this
        // view's id.
        dimView.setOnClickListener(this);
        modelAdapter = new CarModelFilterAdapter(getActivity(), models);
        modelListView.setAdapter(modelAdapter);
        modelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped model is stored and highlighted before the listener runs, and then
                // the fragment closes itself.
                selectedModel = models.get(position);
                modelAdapter.setSelectedModel(models.get(position));
                if (listener != null) {

                    listener.onModelSelected(selectedModel);
                }
                closeFragment(SelectCarModelFilterFragment.class.getName());
            }
        });
    }

    /**
     * Returns the index of the first entry whose model id equals the given model's id, or -1 when
     * none does.
     */
    private int findModelIndex(List<VehicleModelInfo> data, VehicleModelInfo model) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getModelId().equals(model.getModelId())) {
                return i;
            }
        }
        return -1;
    }
}
