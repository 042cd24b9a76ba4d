/*
 * Puts a StateView over a page's content view, so the page can switch among content, loading,
 * empty and retry layers. The constructor creates the state view lazily through getStateView with
 * default layouts, then attaches it over getContentView. Attaching either adds the view to an
 * existing FrameLayout parent or wraps the content in a new FrameLayout in the content's old slot.
 * The empty-state texts and icon are stored by their setters and applied each time showEmpty runs.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;

import com.sz.ucar.commonsdk.widget.StateView;

import app.res.anim.Layout;
import app.res.strings2.ResourceIds;

public abstract class AbstractStatePage implements StatePage {

    private StateView stateView;
    private Context context;
    private String emptySubText;
    private String emptyMainText;
    private int emptyIconRes;

    public AbstractStatePage(Context context) {
        // The context must be set before initStateView, because createStateView builds the view
        // from it.
        this.context = context;
        // This runs inside the constructor, so a subclass's getContentView is called before that
        // subclass's own constructor body and field initializers have run.
        initStateView();
    }

    public StateView attachStateView(View targetView) {
        if (targetView == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        //try to detach old stateView from a previous parent
        if (stateView.getParent() != null) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        ViewParent parentView = targetView.getParent();
        if (parentView == null || !(parentView instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        }
        // ScrollView and NestedScrollView are FrameLayouts but hold only one child, so they are
        // wrapped like any parent that is not a FrameLayout.
        if (!(parentView instanceof FrameLayout) || (parentView instanceof ScrollView || parentView instanceof NestedScrollView)) {
            ViewGroup parent = (ViewGroup) parentView;
            //record previous target layout param
            int targetIndex = parent.indexOfChild(targetView);
            // The new frame takes the target's index and layout params, so the content keeps its
            // place and size in the parent.
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            parent.removeView(targetView);

            FrameLayout frameLayout = new FrameLayout(targetView.getContext());
            // RelativeLayout siblings position themselves by id, so the frame takes the target's
            // id to keep those rules pointing at it.
            if (parent instanceof RelativeLayout) {
                frameLayout.setId(targetView.getId());
            }
            //add frameLayout to targetParent
            parent.addView(frameLayout, targetIndex, layoutParams);
            // Content goes in first, so the state view added after it sits above it in drawing
            // order.
            frameLayout.addView(targetView);
            //将 frameLayout 包装在 old view 外层,然后将 stateView 绑定到 frameLayout 上
            frameLayout.addView(stateView);
        } else {
            FrameLayout frameLayout = (FrameLayout) parentView;
            // An existing plain FrameLayout parent simply gets the state view as an extra child on
            // top.
            frameLayout.addView(stateView);
        }
        return stateView;
    }


    @Override
    public void showContent() {
        stateView.showContent();
    }

    @Override
    public void showEmpty() {
        // 子文本设置
        TextView tvEmptySub = (TextView) stateView.showEmpty().findViewById(ResourceIds.tv_empty_sub);
        // A null text keeps whatever the empty layout already shows.
        if (emptySubText != null && tvEmptySub != null) {
            tvEmptySub.setText(emptySubText);
        }
        // 主文本设置
        TextView tvEmptyMain = (TextView) stateView.showEmpty().findViewById(ResourceIds.tv_empty_main);
        if (emptyMainText != null && tvEmptyMain != null) {
            tvEmptyMain.setText(emptyMainText);
        }
        // 图标设置
        ImageView ivEmpty = (ImageView) stateView.showEmpty().findViewById(ResourceIds.iv_empty);
        // 0 is the field's default and means no icon was set, so the layout's own image stays.
        if (emptyIconRes > 0 && ivEmpty != null) {
            ivEmpty.setImageResource(emptyIconRes);
        }
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public View getLoadingView() {
        return stateView.getLoadingView();
    }

    // Hides only the loading layer; the state view stays on whatever else it shows.
    @Override
    public void hideLoadingView() {
        View loadingView = stateView.getLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        stateView.showRetry();
    }

    @Override
    public StateView getStateView() {
        // The defaults are set only when the view is first created, so an override of
        // createStateView still gets them.
        if (stateView == null) {
            stateView = createStateView();
            //set default loading resource
            stateView.setLoadingResource(Layout.sdk_widget_base_layout_stateview_base_page_null);
            //set default retry resource
            stateView.setRetryResource(Layout.base_layout_stateview_base_retry);
            //set default empty resource
            stateView.setEmptyResource(Layout.base_layout_stateview_base_empty);
        }
        return stateView;
    }

    public StateView createStateView() {
        return new StateView(context);
    }

    public void initStateView() {
        stateView = getStateView();
        attachStateView(getContentView());
    }

    @Override
    public void setEmptySubText(String emptySubText) {
        this.emptySubText = emptySubText;
    }

    @Override
    public void setEmptyMainText(String emptyMainText) {
        this.emptyMainText = emptyMainText;
    }

    @Override
    public void setEmptyIconRes(@DrawableRes int emptyIconRes) {
        this.emptyIconRes = emptyIconRes;
    }
}
