/*
 * Base screen for asset lists: a header title that opens an "all / mine" popup, a search bar, and
 * a tab layout driving a ViewPager of CommonListFragment pages. Subclasses supply the fragments,
 * the two title strings, the tab counts loader and the search action. The int type (1 for all, 2
 * for mine) is shared state: widgetClick changes it, refreshes the selected page, and hands it to
 * fragments through getType. Tab titles and fragments are matched by index, so getTabTitles and
 * getFragments must return lists of the same length and order.
 */
package com.ixratia.module.asset.commonbusiness.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.anim.ViewIds;
import app.pager.FragmentTabAdapter;
import app.ui.state.BasePresenter;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.dispatch.callback.DataListener;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.Arrays;
import java.util.List;

public abstract class CommonAssetListActivity<P extends BasePresenter> extends BaseMvpHeaderFragmentActivity<P>
        implements DataListener {
    protected OperaTabLayout tabLayout;
    TextView searchView;
    protected NoSlideViewPager viewPager;
    LinearLayout popupView;
    View coverLayer;
    RadioButton btnAll;
    RadioButton btnMine;
    ImageView allChecked;
    ImageView mineChecked;
    RelativeLayout allLayout;
    RelativeLayout mineLayout;
    protected List<CommonListFragment> fragments;
    protected List<String> tabTitles;
    private TextView titleView;
    protected ImageView arrowView;
    /**
     * 1 selects the "all" list and 2 the "mine" list, as set in widgetClick. A subclass can change
     * it before initViews to open on the other list.
     */
    protected int type = 1;

    /**
     * The bound view fields must already be assigned (as CommonAssetListActivity_ViewBinding does)
     * before this runs. Otherwise searchView and the buttons are null.
     */
    @Override
    public void initViews() {
        setShadowVisible(false);
        header.setCustomTitleContent(Layout.biz_layout_title_dept);
        titleView = header.findViewById(ViewIds.tv_title);
        arrowView = header.findViewById(ViewIds.iv_arrow);
        arrowView.setImageResource(DrawableIds.asset_down_arrow);
        arrowView.setVisibility(View.VISIBLE);
        searchView.setHint(getSearchHintRes());
        loadTabData();
        // The starting type picks both the header title and which radio button begins checked.
        if (type == 1) {
            titleView.setText(getAllTitleRes());
            btnAll.setChecked(true);
        } else {
            titleView.setText(getMineTitleRes());
            btnMine.setChecked(true);
        }
        btnAll.setText(getAllTitleRes());
        btnMine.setText(getMineTitleRes());
        // setPopupVisible takes a hide flag, so passing false opens the popup. On opening, the
        // tick images are synced to whichever radio button is checked; if the popup is already
        // open, a click closes it.
        header.getHeaderTitleContainer().setOnClickListener(v -> {
            if (popupView.getVisibility() == View.GONE) {
                setPopupVisible(false);
                if (btnAll.isChecked()) {
                    allChecked.setVisibility(View.VISIBLE);
                    mineChecked.setVisibility(View.GONE);
                } else {
                    allChecked.setVisibility(View.GONE);
                    mineChecked.setVisibility(View.VISIBLE);
                }
            } else {
                setPopupVisible(true);
            }
        });
        // Each listener is this activity; widgetClick below branches on these same view ids.
        searchView.setOnClickListener(this);
        coverLayer.setOnClickListener(this);
        mineLayout.setOnClickListener(this);
        allLayout.setOnClickListener(this);
        btnMine.setOnClickListener(this);
        btnAll.setOnClickListener(this);

        // Titles and fragments are read before the adapter is built. bindFragments runs first so
        // each page already holds this activity when the pager creates it.
        tabTitles = getTabTitles();
        fragments = getFragments();
        bindFragments();
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(tabAdapter);
        // Setting the limit to the page count keeps every tab's page alive, so switching tabs does
        // not recreate fragments.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
    }

    protected abstract List<CommonListFragment> getFragments();

    /**
     * Gives each fragment this activity through setListType, so a page can read getType.
     */
    private void bindFragments() {
        for (CommonListFragment fragment : fragments) {
            fragment.setListType(this);
        }
    }

    /**
     * 加载tab页待办,待分配等条目数
     */
    protected abstract void loadTabData();

    @Override
    public int getContentLayoutId() {
        return Layout.asset_list_activity;
    }

    /**
     * Builds the tag FragmentPagerAdapter gives its pages. For example, pos 2 and id 5 give
     * "android:switcher:2:5", which lets a subclass look up an existing page.
     */
    protected static String fragmentTag(int pos, long id) {
        return "android:switcher:" + pos + ":" + id;
    }

    protected void setCurrentType(int toType) {
        type = toType;
    }

    @Override
    public int getType() {
        return type;
    }

    public int getSelectedTabPosition() {
        return tabLayout.getSelectedTabPosition();
    }

    /**
     * No presenter is created here, so P stays null unless a subclass overrides this.
     */
    @Override
    public P createPresenter() {
        return null;
    }

    protected int getSearchHintRes() {
        return StringIds.asset_transfer_list_search_hint;
    }

    /**
     * Arrays.asList returns a fixed-size list of five titles. Its order must match the fragments
     * list.
     */
    protected List<String> getTabTitles() {
        return Arrays.asList(new String[]{
                getString(StringIds.asset_wait_dispatch),
                getString(StringIds.asset_wait_dispose),
                getString(StringIds.asset_in_process),
                getString(StringIds.asset_done),
                getString(StringIds.asset_cancel)
        });
    }

    /**
     * 刷在当前的fragment
     */
    protected void refreshCurrentFragment() {
        // The range check skips the case where getSelectedTabPosition returns -1 because no tab is
        // selected. It relies on the fragment at a given index belonging to the tab at the same
        // index.
        int currentItem = tabLayout.getSelectedTabPosition();
        if (currentItem >= 0 && currentItem < tabLayout.getTabCount()) {
            // The String cast selects that overload of showMessage when passing null.
            fragments.get(currentItem).showMessage((String) null);
        }
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == ViewIds.search_bar) {
            onSearchClick();
        } else if (id == ViewIds.cover_layer) {
            // Tapping the dimmed cover closes the popup and restores the down arrow.
            setPopupVisible(true);
        } else if (id == ViewIds.all_layout || id == ViewIds.rbtn_all) {
            // Selecting "all" closes the popup, moves the check and tick to the all row, and sets
            // the title. It then stores type 1 and refreshes the visible page.
            setPopupVisible(true);
            btnAll.setChecked(true);
            btnMine.setChecked(false);
            allChecked.setVisibility(View.VISIBLE);
            mineChecked.setVisibility(View.GONE);
            titleView.setText(getAllTitleRes());
            setCurrentType(1);
            refreshCurrentFragment();
        } else if (id == ViewIds.mine_layout || id == ViewIds.rbtn_mine) {
            // The same steps as the all branch, but for the mine row and type 2.
            setPopupVisible(true);
            btnMine.setChecked(true);
            btnAll.setChecked(false);
            allChecked.setVisibility(View.GONE);
            mineChecked.setVisibility(View.VISIBLE);
            titleView.setText(getMineTitleRes());
            setCurrentType(2);
            refreshCurrentFragment();
        }
    }

    @Override
    public void showDataList(List<CodeLabel> data) {
        // Walks every label and passes its code and text to setUnreadText, except codes 3 and 4,
        // which are skipped. A null list would throw here.
        for (int i = 0; i < data.size(); i++) {
            CodeLabel label = data.get(i);
            if (label.getCode() == 3 || label.getCode() == 4) {
                continue;
            }
            tabLayout.setUnreadText(label.getCode(), label.getLabel());
        }
    }

    protected abstract int getAllTitleRes();

    protected abstract int getMineTitleRes();

    /**
     * The flag means hide: true sets the popup GONE with the down arrow, and false shows it with
     * the up arrow.
     */
    private void setPopupVisible(boolean hide) {
        popupView.setVisibility(hide ? View.GONE : View.VISIBLE);
        arrowView.setImageResource(hide ? DrawableIds.asset_down_arrow : DrawableIds.asset_title_up_arrow);
    }

    protected abstract void onSearchClick();
}
