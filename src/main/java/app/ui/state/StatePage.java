/*
 * Extends PageStateOwner with the underlying StateView, settable empty-state texts and icon, the
 * wrapped content view, and separate loading-view control.
 */
package app.ui.state;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.sz.ucar.commonsdk.widget.StateView;

public interface StatePage extends PageStateOwner {
    StateView getStateView();

    void setEmptyMainText(String emptyMainText);

    void setEmptySubText(String emptySubText);

    void setEmptyIconRes(@DrawableRes int emptyIconRes);

    View getContentView();

    View getLoadingView();

    void hideLoadingView();

}
