/*
 * View callbacks for the task detail page: a loading state, the loaded detail, and a load error.
 */
package asset.annual.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.telriro.mapi.AnnualDetailResponse;

/**
 * 典检任务详情 View
 */
public interface AnnualDetailView extends PageHost {

    void showLoading();

    void showDetail(AnnualDetailResponse response);

    void showLoadError();
}
