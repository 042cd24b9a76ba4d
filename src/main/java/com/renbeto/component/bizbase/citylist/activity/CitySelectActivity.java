/*
 * Shows a city picker screen. It asks the presenter to load the city list through UserCityRequest,
 * and the presenter answers through showCities, which builds the sticky-header list adapter and
 * passes its section letters to the side index bar. Dragging on the index bar scrolls the list to
 * the matching section. Tapping a city row returns that city to the caller as the result and
 * closes the screen. initData stores the preselected city id from the launching intent, and
 * showCities later hands that id to the adapter. The generated view binding fills listView,
 * fastIndexView and currentIndexView.
 */
package com.renbeto.component.bizbase.citylist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import city.list.adapter.CityListAdapter;
import city.list.presenter.CityListPresenter;
import city.list.presenter.CityListView;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.StringResources;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.citylist.mapi.UserCityRequest;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.citylist.widget.RightFastIndexViewNew;

import java.util.ArrayList;
import java.util.Arrays;

public class CitySelectActivity extends BaseMvpHeaderFragmentActivity<CityListPresenter> implements CityListView {

    StickyListHeadersListView listView;

    RightFastIndexViewNew fastIndexView;

    TextView currentIndexView;

    /**
     * Stays null until a non-empty city list arrives, and scrollToSection checks for that.
     */
    private CityListAdapter adapter;
    /**
     * Id of the city to preselect, or -1 when the launcher passed none.
     */
    private long cityId;

    /**
     * Only the first id is used. Calling with no id leaves the extra out, so initData falls back
     * to -1. Request code 18 is the same code that onActivityResult checks.
     */
    public static void start(Activity activity, long... cityIds) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        if (cityIds.length > 0) {
            intent.putExtra("extra_city_id", cityIds[0]);
        }
        activity.startActivityForResult(intent, 18);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.biz_activity_city_select;
    }


    @Override
    public void initData() {
        cityId = getIntent().getLongExtra("extra_city_id", -1);
    }

    @Override
    public void onPageCreated(Context context) {
        requestCities();
        initFastView();
    }

    private void initFastView() {
        fastIndexView.setTextView(currentIndexView);
        // Labels longer than one character are shown at text size 18 and single letters at 24, so
        // "A" shows at 24.
        fastIndexView.setOnTouchingLetterChangedListener(s -> {
            if (s.length() > 1) {
                currentIndexView.setTextSize(18);
            } else {
                currentIndexView.setTextSize(24);
            }
            currentIndexView.setText(s);
            scrollToSection(s);
        });
    }

    private void requestCities() {
        UserCityRequest request = new UserCityRequest(this);
        getPresenter().loadCities(request);
    }

    /**
     * When a child screen started with code 18 returns OK, its data is passed straight back to
     * this screen's caller and this screen closes as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 18) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public CityListPresenter createPresenter() {
        return new CityListPresenter(this, this);
    }

    @Override
    public void initViews() {
        setTitle(null);
        header.setBackIcon(null);
        header.setRightActionText(getResources().getString(StringResources.cancel));
        header.setActionListener(v -> finish());

        // Tapping a section header jumps the list to that header's item position.
        listView.setOnHeaderClickListener((l, header, itemPosition, headerId, currentlySticky) ->
                listView.setSelection(itemPosition));

        listView.setOnItemClickListener((parent, view, position, id) -> {
            RCarCityInfo city = (RCarCityInfo) parent.getAdapter().getItem(position);
            // Rows whose item is null or has id -1 cannot be selected, so tapping them leaves the
            // screen open.
            if (city != null && city.getCityId() != -1) {
                finishWithResult(city);
            }
        });
        listView.getWrappedList().setSelector(DrawableIds.biz_base_list_selecor);

        // Retry from the state view sends the same load request again.
        getStateView().setOnRetryClickListener(this::requestCities);
    }

    /**
     * The caller reads the chosen city under the key "extra_result_data_city".
     */
    private void finishWithResult(RCarCityInfo city) {
        Intent data = new Intent();
        data.putExtra("extra_result_data_city", city);
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * Uses a two-step lookup: the letter maps to an adapter position, and that position maps to
     * the section row to jump to. If the list has not loaded yet, or the adapter does not know the
     * letter and returns -1, the scroll position stays where it is.
     */
    private void scrollToSection(String letter) {
        if (adapter == null) {
            return;
        }
        int position = adapter.getPositionForLetter(letter);
        if (position == -1) {
            return;
        }
        int section = adapter.getPositionForSection(position);
        listView.setSelection(section);
    }

    @Override
    public void showCities(ArrayList<RCarCityInfo> cities) {
        // An empty list is ignored, so any earlier adapter and index letters are kept.
        if (cities.isEmpty()) {
            return;
        }
        this.adapter = new CityListAdapter(context, cities, cityId);
        // The index bar takes its letters from the adapter's sections, so each entry matches a
        // list section.
        fastIndexView.setLetters(Arrays.asList(this.adapter.getSections()));
        listView.setAdapter(this.adapter);
    }

}
