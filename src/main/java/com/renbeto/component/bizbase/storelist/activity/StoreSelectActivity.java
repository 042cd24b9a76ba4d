/*
 * Lets the user pick a store from a sectioned list or a search and hands it back to the caller as
 * an activity result. A caller uses a start method, which puts the ids and source type into extras
 * under request code 291; initData reads them back, onPageCreated asks the presenter for the list,
 * and the presenter answers through showStoreAreas, showStoreList or showNoStores. Tapping a store
 * calls returnSelectedStore, which sets RESULT_OK and finishes. SearchAnimationThread and
 * SearchFadeRunnable move the page in and out of search mode, sharing the queryMode flag and the
 * search field's layout params with this class.
 */
package com.renbeto.component.bizbase.storelist.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.monitor.EventReporter;
import app.util.KeyboardUtils;
import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.widget.stickylistheaders.StickyListHeadersListView;
import com.renbeto.component.R;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditText;
import com.renbeto.component.bizbase.storelist.adapter.StoreLeftAdapter;
import app.storelist.adapter.StoreListAdapter;
import app.storelist.adapter.StoreSearchAdapter;
import com.renbeto.component.bizbase.storelist.fragment.OrderAddrSelectFragment;
import com.renbeto.component.bizbase.storelist.mapi.StoreListRequest;
import com.renbeto.component.bizbase.storelist.model.OrderInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;
import app.storelist.mvp.StoreListPresenter;
import app.storelist.mvp.StoreListView;
import com.renbeto.component.bizbase.view.SwitchTitleView;

import java.util.ArrayList;

/**
 * 网点选择页面.
 */
public class StoreSelectActivity extends BaseMvpHeaderFragmentActivity<StoreListPresenter>
        implements StoreListView {
    /**
     * The flag is read on the animation thread and written on the UI thread, so volatile makes
     * each write visible to the next thread that starts.
     */
    private volatile boolean queryMode = false;
    private String vehicleId;
    private long deptId;
    private String orderAddressId;
    /**
     * The default of 4 is replaced by initData, which stores -1 when the extra is missing.
     */
    private int sourceType = 4;
    private String taskId;
    /**
     * Stays 0 until onResume's delayed read, and sets how far the search field's right margin
     * moves.
     */
    private int searchCancelWidth;
    private SwitchTitleView titleSwitch;
    /**
     * Holds the last params applied by an animation step so that SearchFadeRunnable can apply them
     * again.
     */
    private RelativeLayout.LayoutParams searchLayoutParams;
    private StoreSearchAdapter queryAdapter;
    StateView queryStateView;
    StickyListHeadersListView rightList;
    LinearLayout firstLayout;
    FrameLayout queryLayout;
    ListView queryList;
    ListView leftList;
    SearchEditText searchView;
    Button searchCancel;
    RelativeLayout searchSelectCityLayout;
    FrameLayout orderAddressListLayout;

    /**
     * Showing starts the order address fragment under a fixed tag; hiding pops the fragment by the
     * same tag, so both strings must stay equal.
     */
    private void showOrderAddressList(boolean isShow) {
        if (isShow) {
            orderAddressListLayout.setVisibility(View.VISIBLE);
            OrderAddrSelectFragment.start(this, "OrderAddrSelectFragment", getPresenter().getOrderInfo(), orderAddressId);
        } else {
            popFragment("OrderAddrSelectFragment");
            orderAddressListLayout.setVisibility(View.GONE);
        }
    }

    private boolean hasOrderAddress(ArrayList<OrderInfo> orderInfoList) {
        // True only for a non-null, non-empty list.
        return orderInfoList != null && orderInfoList.size() > 0;
    }

    private void requestStoreList() {
        // Both the first load and the retry button come through here, and neither sends a request
        // once the page is finishing.
        if (isFinishing()) {
            return;
        }
        StoreListRequest request = new StoreListRequest(this);
        request.setVehicleId(vehicleId);
        request.setSrcType(sourceType);
        request.setTaskId(taskId);
        getPresenter().requestStoreList(request);
    }

    /**
     * Sends the same ids as the full list plus the query key, and the presenter answers through
     * showStoreList or showNoStores.
     */
    private void requestSearch(String key) {
        StoreListRequest request = new StoreListRequest(this);
        request.setQueryKey(key);
        request.setVehicleId(vehicleId);
        request.setTaskId(taskId);
        request.setSrcType(sourceType);
        getPresenter().searchStores(request);
    }

    protected void setQueryMode(boolean q) {
        this.queryMode = q;
    }

    @Override
    public void showNoStores() {
        queryStateView.showEmpty();
    }


    @Override
    public void initData() {
        // A deptId of -1 means no store is preselected, because showStoreAreas only preselects
        // when the id is above 0.
        if (getIntent() != null) {
            vehicleId = getIntent().getStringExtra("extra_vehicle_id");
            deptId = getIntent().getLongExtra("extra_selected_dept_id", -1);
            orderAddressId = getIntent().getStringExtra("extra_selected_order_address_id");
            sourceType = getIntent().getIntExtra("extra_source_type", -1);
            taskId = getIntent().getStringExtra("extra_task_id");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.biz_activity_store_select;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden only on ACTION_DOWN outside the focused view, and the event is
        // always passed on so children still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (InputUtils.isTouchOutside(view, ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        searchView.setOnClickListener(v -> {
            // A tap while unfocused starts the enter animation; a tap while already focused only
            // reopens the keyboard.
            if (!searchView.isFocused()) {
                EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_StoreList_SearchBar");
                new SearchAnimationThread(this).start();
            }else {
                KeyboardUtils.showKeyboard(searchView, this);
            }
        });
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers the Enter key, so both paths run this check, and returning true
            // consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {

                String queryKey = searchView.getText().toString();
                // A non-empty key goes to a server search, while an empty key restores the local
                // list through filterByKey.
                if (!TextUtils.isEmpty(queryKey)) {
                    requestSearch(queryKey);
                    hideKeyboard();
                } else {
                    getPresenter().filterByKey(queryKey);
                }
                return true;
            }
            return false;
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String queryKey = searchView.getText().toString();
                // Short keys are filtered locally and longer ones searched on each change: typing
                // "a" calls filterByKey("a"), and the next letter making "ab" calls
                // requestSearch("ab").
                if (queryKey == null || queryKey.length() < 2) {
                    getPresenter().filterByKey(queryKey);
                } else {
                    requestSearch(queryKey);
                }
            }
        });
        header.setVisibleLine(false);
        // The retry button reloads the whole store list with the same extras.
        getStateView().setOnRetryClickListener(this::requestStoreList);

        setBackListener(v -> onBackPressed());

        queryAdapter = new StoreSearchAdapter(this);
        queryList.setAdapter(queryAdapter);
        queryList.setOnItemClickListener((parent, view, position, id) -> {
            EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_StoreList_SearchResultClick");
            // Search results return straight to the caller without leaving search mode first.
            returnSelectedStore(queryAdapter.getItem(position));
        });
    }

    /**
     * 返回选中的网点并关闭页面
     */
    private void returnSelectedStore(StoreInfo storeInfo) {
        Intent data = new Intent();
        // The caller reads the store and the type value 1 from these keys.
        data.putExtra("extra_result_data_store", storeInfo);
        data.putExtra("extra_result_data_type", 1);
        setResult(RESULT_OK, data);
        // The keyboard is closed here because finish alone is not relied on to dismiss it.
        KeyboardUtils.hideKeyboard(searchView, this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While search results are shown, Back runs the exit animation and keeps the page open;
        // only a second Back closes it.
        if (queryLayout.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideKeyboard(searchView, this);
            new SearchAnimationThread(this).start();
            return;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        //取消按钮点击
        if (v.getId() == R.id.search_cancel) {
            // Clearing the text fires the TextWatcher with an empty key, which calls filterByKey
            // and restores the local list.
            new SearchAnimationThread(this).start();
            searchView.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取控件的宽
        handler.postDelayed(() -> {
            // Read after a 200 ms delay because getWidth returns 0 until the view has been laid
            // out; the search animations use this value.
            searchCancelWidth = searchCancel.getWidth();

        }, 200);
    }

    @Override
    public void onPageCreated(Context context) {
        setTitle(R.string.biz_store_select);
        // The presenter replies through showStoreAreas, which builds both lists.
        requestStoreList();
    }

    @Override
    public StoreListPresenter createPresenter() {
        return new StoreListPresenter(this,this);
    }
    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
    }
    public static void start(Activity activity,
                             String vehicleId,
                             long deptId,
                             String orderAdressId,
                             int sourceType,
                             String taskId) {
        // The request code 291 is what the caller must match when the result comes back.
        Intent intent = new Intent(activity, StoreSelectActivity.class);
        intent.putExtra("extra_vehicle_id", vehicleId);
        intent.putExtra("extra_selected_dept_id", deptId);
        intent.putExtra("extra_selected_order_address_id", orderAdressId);
        intent.putExtra("extra_source_type", sourceType);
        intent.putExtra("extra_task_id", taskId);
        activity.startActivityForResult(intent, 291);
    }

    public static void start(Fragment fragment,
                             String vehicleId,
                             long deptId,
                             String orderId,
                             int sourceType,
                             String taskId) {
        // Starting from the fragment makes the result go to that fragment's onActivityResult
        // rather than to its activity's.
        Intent intent = new Intent(fragment.getActivity(), StoreSelectActivity.class);
        intent.putExtra("extra_vehicle_id", vehicleId);
        intent.putExtra("extra_selected_dept_id", deptId);
        intent.putExtra("extra_selected_order_address_id", orderId);
        intent.putExtra("extra_source_type", sourceType);
        intent.putExtra("extra_task_id", taskId);
        fragment.startActivityForResult(intent, 291);
    }

    private void updateTitle(String title,boolean hasOrder) {
        // With orders present, the plain title gives way to a two-tab switch: the right tab opens
        // the order address list and the left tab closes it.
        if (hasOrder) {
            titleSwitch = new SwitchTitleView(this);
            header.setCustomTitleContent(titleSwitch);
            titleSwitch.setLeftText("网点");
            titleSwitch.setRightText("订单");
            titleSwitch.setTitleClickListener(new SwitchTitleView.TitleClickListener() {

                @Override
                public void onRightClick() {
                    showOrderAddressList(true);
                }

                @Override
                public void onLeftClick() {
                    showOrderAddressList(false);
                }
            });
        } else {
            // The presenter's title is used when present, else the default page title.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                setTitle(R.string.biz_store_select);
            }
        }
    }

    @Override
    public void showStoreAreas(ArrayList<StoreInfo> storeInfos,
                               String[] sections, int[] nameSections, String title, ArrayList<OrderInfo> orderInfos) {

        // updateTitle must run first, because it creates titleSwitch, which the order preselection
        // below uses.
        updateTitle(title,hasOrderAddress(orderInfos));
        StoreListAdapter allAdapter = new StoreListAdapter(this, storeInfos);
        StoreLeftAdapter leftAdapter = new StoreLeftAdapter(context, sections);
        leftList.setAdapter(leftAdapter);
        allAdapter.setSections(sections, nameSections);
        // nameSections gives each left index entry the right-list position where its section
        // starts.
        rightList.setHeaderIDArr(nameSections);
        rightList.setLeftList(leftList);
        rightList.setLeftAdapter(leftAdapter);
        rightList.setAdapter(allAdapter);
        rightList.setOnItemClickListener((parent, view, position, id) -> {
            // Right-list positions at or past the store count are ignored, so only real stores can
            // be returned.
            if (position < storeInfos.size()) {
                returnSelectedStore(storeInfos.get(position));
            }
        });
        leftList.setOnItemClickListener((parent, view, position, id) -> {
            // Follow-scroll is turned off before the jump; setSelection then moves the right list
            // to the section start, so with nameSections {0, 5}, tapping the second entry selects
            // position 5.
            rightList.setFollowScroll(false);
            leftAdapter.setSelectedPosition(position);
            leftAdapter.notifyDataSetChanged();
            rightList.setSelection(nameSections[position]);
        });
        // A preselected order address takes priority and opens the order tab, and the store
        // preselection then does not run.
        if (hasOrderAddress(orderInfos) && !TextUtils.isEmpty(orderAddressId)) {
            titleSwitch.setSelected(true);
        } else if (deptId > 0) {
            // The store's section picks the left entry to highlight, for example position 7 inside
            // a section starting at 5.
            int position = getPresenter().indexOfDept(storeInfos, deptId);
            int leftPosition = allAdapter.getSectionForPosition(position);
            leftAdapter.setDefaultPosition(leftPosition);
            allAdapter.setSelectedPosition(position);
            // Position 0 is already at the top, so the list is only scrolled for later stores; the
            // left highlight is applied again after the scroll through post.
            if (position > 0) {
                rightList.setSelection(position);
                rightList.post(() -> {
                    leftAdapter.setSelectedPosition(leftPosition);
                    leftAdapter.notifyDataSetChanged();

                });
            }
        }
    }


    @Override
    public void showStoreList(@NonNull ArrayList<StoreInfo> result, String key) {
        // Results replace the search adapter's data, and the key is passed on with them.
        queryStateView.showContent();
        queryAdapter.updateData(result, key);
    }

    /**
     * 搜索动画线程
     */
    private static class SearchAnimationThread extends Thread {
        /**
         * Holds the activity strongly for the thread's short run, and gives up if the page is
         * already finishing.
         */
        private StoreSelectActivity activity;

        SearchAnimationThread(StoreSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            super.run();
            if(activity.isFinishing()){
                return;
            }
            // Entering moves the margin in 10 px steps from 0 to the button width rounded down to
            // 10; a width of 150 gives 16 steps: 0, 10, up to 150.
            int finalWidth = activity.searchCancelWidth / 10;

            if (!activity.queryMode) {

                for (int i = 0; i <= finalWidth; i++) {
                    int finalI = i;
                    // Layout changes go to the UI thread, while the 5 ms sleep here spaces the
                    // steps out.
                    activity.runOnUiThread(()->{
                        activity.searchLayoutParams = (RelativeLayout.LayoutParams) activity.searchView.getLayoutParams();
                        activity.searchLayoutParams.rightMargin = finalI * 10;

                        activity.searchView.
                                setLayoutParams(activity.searchLayoutParams);
                    });
                    SystemClock.sleep(5);

                }
                // The fade is posted after all the margin steps have been queued, and it shows the
                // cancel button and the search results.
                activity.handler.post(new SearchFadeRunnable(activity));

            } else {
                // Exiting shrinks the margin as it stands at each step in equal shares, so it
                // reaches zero on the last of the n + 1 steps. For example, a width of 150 with a
                // 20 px dimension gives n = 13.
                finalWidth = (activity.searchCancelWidth - activity.getResources().
                        getDimensionPixelOffset(R.dimen.dd_dimen_20px)) / 10;
                for (int i = 0; i <= finalWidth; i++) {
                    int finalI = i;
                    int steps = finalWidth;
                    activity.runOnUiThread(()->{
                        activity.searchLayoutParams = (RelativeLayout.LayoutParams) activity.searchView.getLayoutParams();
                        activity.searchLayoutParams.rightMargin = activity.searchLayoutParams.rightMargin
                                * (steps - finalI) / (steps - finalI + 1);
                        activity.searchView.
                                setLayoutParams(activity.searchLayoutParams);
                    });

                    // On the last step the layout swap back to the store list is also posted,
                    // after that step's margin update.
                    if (i == finalWidth) {

                        activity.handler.post(()->{
                            activity.firstLayout.setVisibility(View.VISIBLE);
                            activity.queryLayout.setVisibility(View.GONE);
                            activity.searchCancel.setVisibility(View.INVISIBLE);
                            activity.searchView.setClickable(true);
                            activity.searchView.setFocusable(false);
                            activity.searchView.clearFocus();
                            activity.searchView.setFocusableInTouchMode(false);
                            KeyboardUtils.hideKeyboard(activity);
                        });
                    }
                    SystemClock.sleep(5);
                }
                // When exiting, the mode flips on the UI thread after all the queued steps have
                // been applied.
                activity.handler.post(() -> activity.setQueryMode(!activity.queryMode));
            }
        }
    }

    /**
     * 切换动画
     */
    private static class SearchFadeRunnable implements Runnable {
        private StoreSelectActivity activity;

        SearchFadeRunnable(StoreSelectActivity activity) {
            this.activity = activity;
        }

        @Override
        public  void run() {
            // Only when entering search mode does the cancel button fade in; the search params are
            // applied again in both modes.
            if (!activity.queryMode) {

                // Fades the cancel button from transparent to opaque over 300 ms.
                ObjectAnimator animation = ObjectAnimator.ofFloat(activity.searchCancel, "alpha", 0.0f, 1.0f);
                animation.setDuration(300);//设置动画时间
                animation.setRepeatCount(0);//设置动画重复次数
                animation.setRepeatMode(ValueAnimator.REVERSE);//动画重复模式
                animation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        // The layouts are swapped and the search field focused at the start of the
                        // fade, so the keyboard opens as the button appears.
                        activity.searchCancel.setVisibility(View.VISIBLE);
                        activity.firstLayout.setVisibility(View.GONE);
                        activity.queryLayout.setVisibility(View.VISIBLE);
                        activity.searchView.setFocusable(true);
                        activity.searchView.setClickable(false);
                        activity.searchView.setFocusableInTouchMode(true);
                        activity.searchView.requestFocus();
                        KeyboardUtils.showKeyboard(activity.searchView, activity);
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        // When entering, the mode flips only once the fade has finished, so
                        // queryMode stays false during the 300 ms fade.
                        activity.setQueryMode(!activity.queryMode);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                    }
                });
                animation.start();
            }
            // Applies again the params left by the last margin step.
            activity.searchView.setLayoutParams(activity.searchLayoutParams);
        }
    }

}
