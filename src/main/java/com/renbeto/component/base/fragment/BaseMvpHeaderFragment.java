/*
 * Builds the fragment's view from the shared header layout. The page layout is inflated into its
 * content area, which becomes the state view's container; then views are bound, the header is set
 * up and initViews runs. The parent's onCreateView is never called, so its wrapping frame is not
 * used here.
 */
package com.renbeto.component.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mvp.presenter.BasePresenter;

import butterknife.ButterKnife;

import com.renbeto.component.R;
import com.renbeto.component.base.widget.HeaderView;

/**
 * BaseMvpFragment with the header frame of the header activities: the fragment's layout goes in
 * fragment_content under a HeaderView that setupHeader prepares.
 */
public abstract class BaseMvpHeaderFragment<P extends BasePresenter> extends BaseMvpFragment<P> {

    protected HeaderView header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.base_activity_base_header, container, false);
        header = frame.findViewById(R.id.base_header);
        ViewGroup content = frame.findViewById(R.id.fragment_content);
        // A getLayoutId of 0 leaves the content area empty while the header still shows.
        if (getLayoutId() != 0) {
            inflater.inflate(getLayoutId(), content, true);
        }
        // Set before attachStateView so an already-made state view moves into the content area and
        // covers only the page, not the header.
        stateContainer = content;
        attachStateView();
        rootView = frame;
        // Binding comes before setupHeader and initViews so bound fields are ready in both.
        ButterKnife.bind(this, rootView);
        setupHeader(header);
        initViews(rootView);
        return rootView;
    }

    public void setupHeader(HeaderView header) {
        header.setVisibleLine(false);
        header.setBackListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }
}
