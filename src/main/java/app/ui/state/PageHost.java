package app.ui.state;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

import app.mvp.presenter.MvpView;

/**
 * One host type combining an MVP view, page-state switching and activity flag setting.
 */
public interface PageHost extends MvpView, PageStateOwner, ActivityFlagSettable {
}
