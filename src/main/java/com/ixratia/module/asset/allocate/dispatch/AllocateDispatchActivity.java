/*
 * A screen for choosing an employee to dispatch a task to, with one DispatchListFragment tab per
 * DispatchScope. The launch extras (task id, task state and a 0/1 dispatch type) are checked in
 * initData, and the screen closes if any is missing. A tapped employee is held here through
 * selectEmployee. Fragments read it back with getSelectedEmployee and can drop it with
 * showLoading, and the dispatch button is enabled only while a selection exists. Confirming the
 * dialog passes task id, employee and type to the presenter. onDispatchSuccess then returns
 * RESULT_OK, while the header back button returns RESULT_CANCELED.
 */
package com.ixratia.module.asset.allocate.dispatch;

import androidx.core.util.Pair;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.pager.FragmentTabAdapter;
import app.aspect.ClickAspect;
import app.dialog.ThemedDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.OperaTabLayout;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

public class AllocateDispatchActivity extends BaseMvpHeaderFragmentActivity<DispatchTaskPresenter>
        implements AllocateDispatchView {

    private String taskId;
    private int taskState;
    private int dispatchType;

    /**
     * The selection and its scope type are always set together in selectEmployee and cleared
     * together in showLoading.
     */
    private DispatchVo.EmpInfo selectedEmp;
    private Integer selectedPosition;

    TextView dispatchBtn;
    OperaTabLayout tabLayout;
    NoSlideViewPager viewPager;

    /**
     * Indexed like scopes and like the pager pages, so page position i is served by
     * fragments.get(i).
     */
    private List<DispatchListFragment> fragments = new ArrayList<>();
    private DispatchScope scopes[] = new DispatchScope[]{
            DispatchScope.ALL,
            DispatchScope.ASSET,
            DispatchScope.OPERATE,
    };

    /**
     * Both launchers differ only in the type extra: 1 here and 0 in start. The value later reaches
     * dispatchTask unchanged.
     */
    public static void startWithType(Activity activity, String taskId, int taskState, int requestCode) {
        launch(activity, taskId, taskState, requestCode, 1);
    }

    public static void start(Activity activity, String taskId, int taskState, int requestCode) {
        launch(activity, taskId, taskState, requestCode, 0);
    }

    private static void launch(Activity activity, String taskId, int taskState, int requestCode, int type) {
        Intent intent = new Intent(activity, AllocateDispatchActivity.class);
        intent.putExtra("id", taskId);
        intent.putExtra("type", type);
        intent.putExtra("task_state", taskState);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        // Each extra has its own check, and any failure finishes the screen before the remaining
        // extras are read. For example, a missing "id" finishes it after type passed, leaving
        // taskState unread.
        dispatchType = getIntent().getIntExtra("type", -1);
        if (dispatchType < 0) {
            finish();
            return;
        }
        taskId = getIntent().getStringExtra("id");
        if (taskId == null) {
            finish();
            return;
        }
        taskState = getIntent().getIntExtra("task_state", -1);
        if (taskState < 0) {
            finish();
            return;
        }
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_dispatch_order);
        headerView.setBackListener(v -> {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(backClickJoinPoint, this, this, v);

            try {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } finally {
                ClickAspect.getInstance().onLambdaClick(linkClosureAndJoinPoint);
            }
        });
    }

    @Override
    public DispatchTaskPresenter createPresenter() {
        return new DispatchTaskPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_allocate_dispatch_activity;
    }

    @Override
    public void initViews() {
        FragmentTabAdapter fragmentTabAdapter = createPagerAdapter();
        viewPager.setAdapter(fragmentTabAdapter);
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not destroy the other lists.
        viewPager.setOffscreenPageLimit(fragmentTabAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page reloads its list whenever it is selected, which also lets it re-check
                // the shared selection in showDeptList.
                fragments.get(position).loadDispatchList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setScanScroll(true);
        tabLayout.setupWithViewPager(viewPager);

        // widgetClick below handles the dispatch_order id for this button.
        dispatchBtn.setOnClickListener(this);
    }

    private FragmentTabAdapter createPagerAdapter() {
        ArrayList<String> titles = new ArrayList<>(scopes.length);
        // Fragments are only built when the list is empty. A second call reuses the existing ones
        // and only rebuilds the titles.
        boolean isCreateFragments = fragments == null || fragments.isEmpty();
        FragmentManager fm = getSupportFragmentManager();
        if (isCreateFragments) {
            fragments = new ArrayList<>(scopes.length);
        }
        for (int i = 0; i < scopes.length; i++) {
            titles.add(scopes[i].getName(this));
            if (isCreateFragments) {
                // Looks up a fragment the FragmentManager may already hold under the pager tag for
                // position i. A found fragment is reused and only gets the callback re-attached.
                // Otherwise a new one is made for that scope.
                DispatchListFragment fragment = (DispatchListFragment) fm.findFragmentByTag(makeFragmentTag(
                        ViewIds.viewPager, i));
                if (fragment == null) {
                    fragment = DispatchListFragment.newInstance(scopes[i].getType(), taskId, taskState);
                }
                fragment.setDispatchCallback(this);
                fragments.add(fragment);
            }
        }
        return new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
    }

    private static String makeFragmentTag(int viewId, long index) {
        // Produces the same "android:switcher:<viewId>:<index>" tag format the support
        // FragmentPagerAdapter uses for its page fragments. For example, index 2 gives
        // "android:switcher:" + ViewIds.viewPager + ":2".
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public void showLoading() {
        // Called by a fragment whose list no longer contains the employee selected from its scope.
        // It clears both halves of the selection and disables the button until a new tap.
        selectedEmp = null;
        selectedPosition = null;
        dispatchBtn.setEnabled(false);
    }

    @Override
    public void selectEmployee(int scopeType, DispatchVo.EmpInfo dispatchEmpInfo) {
        selectedEmp = dispatchEmpInfo;
        // Stores the scope type, not the page index. Because the scope types 0, 1 and 2 follow the
        // scopes array order, the two coincide here.
        selectedPosition = scopeType;
        dispatchBtn.setEnabled(true);
    }

    @Override
    public Pair<DispatchVo.EmpInfo, Integer> getSelectedEmployee() {
        // Either half may be null when nothing is selected, which DispatchListFragment checks for.
        return new Pair<>(selectedEmp, selectedPosition);
    }

    @Override
    public void onDispatchSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Static descriptions of the three lambdas, built once at class load. Each handler pairs one
     * with its live arguments to build the JoinPoint passed to ClickAspect.
     */
    private static JoinPoint.StaticPart sureClickJoinPoint;
    private static JoinPoint.StaticPart cancelClickJoinPoint;
    private static JoinPoint.StaticPart backClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AllocateDispatchActivity.java", AllocateDispatchActivity.class);

        sureClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
                "lambda$widgetClick$2", "com.ixratia.module.asset.allocate.dispatch.AllocateDispatchActivity",
                "android.content.DialogInterface:int", "dialogInterface:which", "", "void"), 207);
        cancelClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a",
                "lambda$widgetClick$1", "com.ixratia.module.asset.allocate.dispatch.AllocateDispatchActivity",
                "android.content.DialogInterface:int", "dialogInterface:witch", "", "void"), 205);


        backClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
                "lambda$initHeaderView$0", "com.ixratia.module.asset.allocate.dispatch.AllocateDispatchActivity",
                "android.view.View", "v", "", "void"), 97);
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == ViewIds.dispatch_order) {
            // Without a selection the tap does nothing. The button should already be disabled in
            // that state by showLoading.
            if (selectedEmp == null) {
                return;
            }
            SZDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setMessage(String.format(getString(StringIds.asset_confirm_dispatch_order),
                    selectedEmp.getName()));
            builder.setNegativeButton(getString(StringIds.action_cancel), (dialogInterface, witch) -> {
                // This join point is built with null for both this and target, unlike the positive
                // button's.
                JoinPoint linkClosureAndJoinPoint = Factory.makeJP(cancelClickJoinPoint, null, null, dialogInterface, org.aspectj.runtime.internal.Conversions.intObject(witch));

                try {
                    dialogInterface.dismiss();
                } finally {
                    ClickAspect.getInstance().onLambdaClick(linkClosureAndJoinPoint);
                }
            });
            builder.setPositiveButton(getString(StringIds.action_sure), (dialogInterface, which) -> {
                JoinPoint linkClosureAndJoinPoint = Factory.makeJP(sureClickJoinPoint, this, this, dialogInterface, org.aspectj.runtime.internal.Conversions.intObject(which));

                try {
                    dialogInterface.dismiss();
                    // The dialog is dismissed first. The result screen is closed later, only when
                    // onDispatchSuccess is called back.
                    getPresenter().dispatchTask(this, taskId, selectedEmp, dispatchType);
                } finally {
                    ClickAspect.getInstance().onLambdaClick(linkClosureAndJoinPoint);
                }
            });
            builder.create().show();
        }
    }
}
