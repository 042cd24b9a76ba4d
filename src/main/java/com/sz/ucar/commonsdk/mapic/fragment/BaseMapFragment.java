/*
 * Base fragment that owns one MapDelegate and inflates an outer layout, then places a subclass's
 * content layout and the map view inside its map_content container. The delegate is initialized in
 * onCreate and created in onViewCreated. It is paused, resumed and saved with the fragment, but
 * destroyed with the view in onDestroyView.
 */
package com.sz.ucar.commonsdk.mapic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.ViewIds;
import app.map.delegate.MapDelegate;
import app.mvp.view.ContentView;
import app.mvp.presenter.MvpPresenter;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.map.common.MapHost;
import com.sz.ucar.commonsdk.map.common.IMarker;

public abstract class BaseMapFragment extends RBaseFragment implements ContentView<MvpPresenter> {

    private MapDelegate mapDelegate;

    public BaseMapFragment() {
        super();
        mapDelegate = new MapDelegate(this);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Default outer layout; onViewCreated expects it to contain a view with id map_content.
        return Layout.sdk_mapic_map_layout;
    }

    @Override
    @LayoutRes
    public int getInfoWindowLayoutId() {
        return -1;
    }

    @Override
    public void bindView(IMarker marker, View view) {

    }

    public MapHost getMapView() {
        return mapDelegate.getMapView();
    }

    protected void addMapView(ViewGroup view) {
        // Index 0 puts the map beneath the content already inflated into the container, and
        // MATCH_PARENT makes it fill the container.
        view.addView(getMapView().getTextureMapView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapDelegate.init(getContext(), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the framework attaches the returned view itself; rootView is
        // kept for initViews.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapDelegate.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapDelegate.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapDelegate.resume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapDelegate.saveState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup contentLayout = (ViewGroup) view.findViewById(ViewIds.map_content);
        // Order matters: the delegate is created before addMapView fetches its map view, the
        // content is inflated before ButterKnife binds within the container, and initViews runs
        // last with the full root view.
        mapDelegate.create(savedInstanceState);
        View.inflate(getContext(), getContentLayoutId(), contentLayout);
        addMapView(contentLayout);
        ButterKnife.bind(this, contentLayout);
        initViews(rootView);
    }


    @LayoutRes
    protected abstract int getContentLayoutId();

}
