package app.mvp.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.mvp.presenter.MvpPresenter;
import app.mvp.presenter.MvpView;

import com.sz.ucar.commonsdk.map.common.IMarker;

public interface ContentView<P extends MvpPresenter> extends MvpView {

    /**
     * The layout of a marker's info window, filled by bindView; -1 means no custom info window.
     */
    @LayoutRes
    int getInfoWindowLayoutId();


    /**
     * Fills views under parent with data taken from the given marker.
     */
    void bindView(IMarker data, View parent);

    boolean hasTitleBar();
}
