/*
 * Follows the number group across three screens: the Mine tab shows the group area from the
 * profile reply, its row starts the modify screen, and the area there starts the picker for a
 * result, which is fed back before confirming. Every reply is registered before the tab is built,
 * since each screen requests its data as it opens. The last checks prove the confirm request
 * carries the small area and group picked, not the ones the profile already held.
 */
package com.ixratia.module.personalcenter;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.router.ShadowRouteClassUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.personalcenter.entrance.numbergroup.activity.ModifyNumberGroupActivity;
import com.ixratia.module.personalcenter.entrance.selectarea.activity.AreaSelectActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The number group on the Mine tab: its page (ConfirmModifyGroupPresenter, NumberGroupManager)
 * picks a big and a small area (SelectAreaPresenter) and confirms joining the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NumberGroupTest extends HttpTestSupport {

    /**
     * Replies here list big areas, each with its small areas and the group each belongs to.
     */
    private static final String GROUP_AREAS = "action/carbosapi/employee/getGroupArea/v1";
    private static final String CITIES = "resource/carbosapi/user/getUserCityList/v1";
    private static final String CONFIRM = "action/carbosapi/employee/confirmModifyGroup/v1";

    @Test
    public void anAreaIsPickedAndJoiningTheGroupIsConfirmed() throws Exception {
        logIn();
        // The user starts in city 20, big area a1, small area s1 and group g1, shown as "East /
        // North".
        backend.answer("resource/bos/common/getUserInfo", ok("{\"empName\":\"Alice Wang\",\"middleNoManageVO\":{"
                + "\"telephone\":\"01012345678\",\"joinStatus\":1,\"cityId\":20,\"areaId\":\"a1\",\"groupId\":\"g1\","
                + "\"smallAreaId\":\"s1\",\"groupAreaName\":\"East / North\"}}"));
        // City 20 is the user's city, so the picker must ask for areas with cityId 20 even though
        // 10 is listed first.
        backend.answer(CITIES, ok("{\"cityList\":[{\"cityId\":10,\"cityName\":\"Shanghai\"},{\"cityId\":20,\"cityName\":\"Hangzhou\"}]}"));
        backend.answer(GROUP_AREAS, ok("{\"groupAreaList\":["
                + "{\"areaId\":\"a1\",\"areaName\":\"East\",\"smallAreaList\":[{\"areaId\":\"s1\",\"groupId\":\"g1\",\"areaGroupName\":\"North\"}]},"
                + "{\"areaId\":\"a2\",\"areaName\":\"West\",\"smallAreaList\":[{\"areaId\":\"s2\",\"groupId\":\"g2\",\"areaGroupName\":\"Lake\"},"
                + "{\"areaId\":\"s3\",\"groupId\":\"g2\",\"areaGroupName\":\"Hill\"}]}]}"));
        backend.answer(CONFIRM, ok("{}"));

        Fragment mine = mineTab();
        TextView area = mine.getView().findViewById(R.id.area_value);
        await(() -> "East / North".contentEquals(area.getText()));
        mine.getView().findViewById(R.id.phone_group_container).performClick();
        // Starts are only recorded, so each next screen is built by hand from the intent the
        // previous one started.
        Intent groupIntent = shadowOf(mine.requireActivity()).getNextStartedActivity();
        ModifyNumberGroupActivity group = Robolectric.buildActivity(ModifyNumberGroupActivity.class, groupIntent).setup().get();
        awaitText(group, "East / North");

        findText(group.getWindow().getDecorView(), "East / North").performClick();
        // The picker is started for a result with request code 292; receiveResult below replays
        // this same request's intent.
        ShadowActivity.IntentForResult pick = shadowOf(group).getNextStartedActivityForResult();
        assertEquals(292, pick.requestCode);
        ActivityController<AreaSelectActivity> picker = Robolectric.buildActivity(AreaSelectActivity.class, pick.intent).setup();
        AreaSelectActivity areas = picker.get();
        awaitText(areas, "Hangzhou");
        // The area request is awaited after the city list shows, then checked for the user's city
        // id.
        awaitRequest(GROUP_AREAS);
        assertEquals(20, lastQuery(GROUP_AREAS).getIntValue("cityId"));
        awaitText(areas, "West");
        ListView left = areas.findViewById(app.res.drawable.ViewIds.left_list);
        // Position 1 on the left list is West (a2), whose small areas Lake and Hill then fill the
        // right list.
        left.performItemClick(left.getChildAt(1), 1, 1);
        awaitText(areas, "Hill");
        ListView right = areas.findViewById(app.res.drawable.ViewIds.sticky_list);
        // Position 1 on the right list is Hill (s3, group g2); picking it finishes the picker with
        // a result.
        right.performItemClick(right.getChildAt(1), 1, 1);
        assertTrue(areas.isFinishing());

        // Robolectric does not hand results back by itself, so the picker's code and intent are
        // delivered to the modify screen here.
        shadowOf(group).receiveResult(pick.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        awaitText(group, "Hill");
        // Taps on a page less than a second apart count as one.
        Thread.sleep(1000);
        group.findViewById(app.res.strings.ViewIds.confirm).performClick();
        awaitRequest(CONFIRM);
        JSONObject sent = lastQuery(CONFIRM);
        // Confirm must send the picked group g2 and small area s3 with joining on.
        assertEquals("g2", sent.getString("groupId"));
        assertEquals("s3", sent.getString("areaId"));
        assertTrue(sent.getBooleanValue("joinGroupStatus"));
        // The modify screen closes once confirm has been answered.
        await(group::isFinishing);
    }
}
