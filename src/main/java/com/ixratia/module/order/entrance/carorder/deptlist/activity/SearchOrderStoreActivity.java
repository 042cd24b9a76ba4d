/*
 * Store search page opened from the store picker. Every text change and every submit goes to
 * onSearchSubmit, which ignores empty text, remembers the keyword and asks the presenter to
 * search. The presenter answers through showDepts, or through hideLoading, which here shows the
 * retry state. Tapping a result returns its DeptInfo with RESULT_OK under extra_result_data_dept.
 * Back and cancel close the page after hiding the keyboard.
 */
package com.ixratia.module.order.entrance.carorder.deptlist.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.aspect.ClickAspect;
import app.deptlist.adapter.DeptListAdapter;
import app.deptlist.presenter.DeptListPresenter;
import app.deptlist.presenter.DeptStoreView;
import app.monitor.EventReporter;
import app.res.anim.Layout;
import app.ui.host.PageContext;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class SearchOrderStoreActivity extends BaseMvpFragmentActivity<DeptListPresenter> implements DeptStoreView, SearchView.SearchViewListener {
    private static JoinPoint.StaticPart itemClickJoinPoint = null;
    private static JoinPoint.StaticPart searchFocusJoinPoint = null;
    /**
     * Last non-empty keyword searched. Retry reuses it, and it is passed to the adapter along with
     * the results.
     */
    private String keyword;
    SearchView mSearchBar;
    private DeptListAdapter resultAdapter;
    ListView queryList;
    StateView queryStateView;

    static {
        // Sets both join point fields when the class loads, before initView can attach any
        // listener.
        initJoinPoints();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPageCreated(Context context) {
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_activity_order_store_search;
    }

    @Override
    public void onTextChanged(View view, String text) {
        // Searches as the user types. onSearchSubmit ignores a cleared field, so the last results
        // stay on screen.
        onSearchSubmit(view, text);
    }

    public void closePage() {
        hideKeyboard();
        finish();
    }

    @Override
    public DeptListPresenter createPresenter() {
        return new DeptListPresenter(this, this);
    }

    @Override
    public void initView(View view) {
        this.mSearchBar.setSearchListener(this);
        // Posted so it runs on a later pass of the UI thread, after the view setup here has
        // finished. The keyboard request gets the same ClickAspect reporting as item clicks.
        this.mSearchBar.post(() -> {
            JoinPoint joinPoint = Factory.makeJP(searchFocusJoinPoint, this, this);
            try {
                this.mSearchBar.showKeyboard();
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        this.resultAdapter = new DeptListAdapter(this);
        this.queryList.setAdapter(this.resultAdapter);
        this.queryList.setOnItemClickListener((parent, itemView, position, id) -> {
            JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this,
                    new Object[]{parent, itemView, Conversions.intObject(position), Conversions.longObject(id)});
            try {
                // Reports the click, then returns the tapped store and finishes the page.
                EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_Order_StoreList_SearchResultClick");
                returnResult(this.resultAdapter.getItem(position));
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        this.queryStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry repeats the search for the last stored keyword.
                SearchOrderStoreActivity.this.getPresenter().searchDepts(SearchOrderStoreActivity.this.keyword);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // A touch outside the focused view hides the keyboard. The event is passed to super on
        // every path.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (InputUtils.isTouchOutside(currentFocus, motionEvent) && InputUtils.hideKeyboard(this, currentFocus)) {
                return super.dispatchTouchEvent(motionEvent);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    public void onCancel() {
        closePage();
    }

    @Override
    public void onSearchSubmit(View view, String keyword) {
        // Empty or null text does not search and keeps the previous keyword.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        getPresenter().searchDepts(this.keyword);
    }

    public static void start(@NonNull PageContext pageContext) {
        // Request code 290 is what OrderStoreSelectActivity.onActivityResult checks before passing
        // the result on.
        pageContext.startActivityForResult(new Intent(pageContext.getContext(), SearchOrderStoreActivity.class), 290);
    }

    @Override
    public void showDepts(List<DeptInfo> deptInfoList) {
        // Non-empty results switch the state view to content before the adapter gets the list and
        // the keyword. An empty list shows the empty state instead.
        if (!deptInfoList.isEmpty()) {
            this.queryStateView.showContent();
            this.resultAdapter.updateData(deptInfoList, this.keyword);
            return;
        }
        this.queryStateView.showEmpty();
    }

    @Override
    public void hideLoading() {
        // Any hideLoading call from the presenter switches to the retry state, whose button
        // repeats the last search.
        this.queryStateView.showRetry();
    }

    public void returnResult(DeptInfo deptInfo) {
        Intent intent = new Intent();
        // Same key and result code as the store picker's own result.
        intent.putExtra("extra_result_data_dept", deptInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFocusGained() {
        // Focus, clear and focus-change events are forwarded to SearchEditTextAspect along with
        // this activity.
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onIdleTyping() {
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        SearchEditTextAspect.onFocusChanged(this, hasFocus);
    }

    // Builds the AspectJ join point descriptors used by the lambdas in initView.
    private static void initJoinPoints() {
        Factory factory = new Factory("SearchOrderStoreActivity.java", SearchOrderStoreActivity.class);
        // The parameter lists here match, in order, the arguments each lambda passes to
        // Factory.makeJP.
        itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$1", "com.ixratia.module.order.entrance.carorder.deptlist.activity.SearchOrderStoreActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:itemView:position:id", "", "void"), 104);
        searchFocusJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$0", "com.ixratia.module.order.entrance.carorder.deptlist.activity.SearchOrderStoreActivity", "", "", "", "void"), 99);
    }
}
