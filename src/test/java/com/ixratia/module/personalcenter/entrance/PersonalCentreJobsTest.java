/*
 * Walks the personal centre's screens from the Mine tab: setUp logs in and registers the profile
 * reply, mine builds the tab and waits for the name, and tapOpens clicks a view and builds the
 * activity that click started. Each test then fills a screen, triggers its action and checks the
 * request sent or the next screen started. Account type and stored phone set in setUp decide which
 * check the phone row leads to, so tests needing another path change them before building the tab.
 */
package com.ixratia.module.personalcenter.entrance;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixratia.module.personalcenter.entrance.numbergroup.activity.ModifyNumberGroupActivity;
import com.ixratia.module.personalcenter.entrance.personal.BindPhoneActivity;
import com.ixratia.module.personalcenter.entrance.personal.FeedbackActivity;
import com.ixratia.module.personalcenter.entrance.personal.MsgAttentionSettingActivity;
import com.ixratia.module.personalcenter.entrance.personal.PersonalDetailMsgActivity;
import com.ixratia.module.personalcenter.entrance.personal.SettingActivity;
import com.ixratia.module.personalcenter.entrance.personal.VerifyPasswordActivity;
import com.ixratia.module.personalcenter.entrance.personal.VerifyPhoneActivity;
import com.ixratia.module.personalcenter.entrance.selectarea.activity.AreaSelectActivity;
import com.renbeto.component.R;
import com.renbeto.component.base.widget.SwitchButton;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal centre's jobs, each started from the "Mine" tab of home as the user taps through.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreJobsTest extends HttpTestSupport {

    /**
     * Profile request of the Mine tab; its reply feeds the name, department and number group
     * state.
     */
    private static final String USER_INFO = "resource/bos/common/getUserInfo";

    @Before
    public void setUp() throws Exception {
        // Account type 1 with a stored phone is the default; the phone change tests reset both
        // before the tab is built.
        logIn();
        UserInfoManager.setAccountType(1);
        UserInfoManager.setTel("13800000000");
        // The reply carries the department the profile test reads and a number group block in
        // group g1 with joinStatus 0.
        backend.answer(USER_INFO, ok("{\"empName\":\"Alice Wang\",\"empMobile\":\"13800000000\","
                + "\"deptName\":\"Test Dept\",\"middleNoManageVO\":{\"telephone\":\"02100000001\",\"joinStatus\":0,"
                + "\"cityId\":10,\"areaId\":\"a1\",\"groupId\":\"g1\",\"canCall\":true}}"));
    }

    /** The loaded "Mine" tab of home. */
    private Fragment mine() throws Exception {
        // Waiting for the name proves the profile reply is bound, so later taps act on a filled
        // tab.
        Fragment mine = mineTab();
        TextView name = mine.getView().findViewById(R.id.user_name);
        await(() -> "Alice Wang".contentEquals(name.getText()));
        return mine;
    }

    /** Taps the view and opens the screen the tap started. */
    private static <T extends Activity> T tapOpens(android.view.View view, Class<T> screen) {
        view.performClick();
        // Reads the start from the application shadow, so a start made through any context is
        // caught; the message names the expected screen when nothing started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " expected", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The intent is only recorded, so the screen is built and set up from it to continue.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private SettingActivity settings() throws Exception {
        // Builds a fresh Mine tab on every call, so account settings must be in place before
        // calling it.
        return tapOpens(mine().getView().findViewById(R.id.setting), SettingActivity.class);
    }

    @Test
    public void theProfileRowOpensTheDetailWithTheServersData() throws Exception {
        PersonalDetailMsgActivity detail = tapOpens(mine().getView().findViewById(R.id.info_layout),
                PersonalDetailMsgActivity.class);
        awaitText(detail, "Test Dept");
        awaitText(detail, "Alice Wang");
    }

    @Test
    public void messageSettingsShowTheServersSwitchesAndATapSendsThemAll() throws Exception {
        // taskVoice starts false, which is the switch the test turns on.
        backend.answer("resource/bos/message/getMsgSettings",
                ok("{\"taskMsg\":true,\"taskVoice\":false,\"sysMsg\":true,\"orderMsg\":false}"));
        backend.answer("resource/bos/message/updateMsgSettings", ok(null));
        Fragment mine = mine();
        assertOnScreen(mine.requireActivity(), "Settings");
        SettingActivity settings = tapOpens(mine.getView().findViewById(R.id.setting), SettingActivity.class);
        assertOnScreen(settings, "Message settings");
        MsgAttentionSettingActivity screen = tapOpens(settings.findViewById(R.id.msg_setting),
                MsgAttentionSettingActivity.class);
        SwitchButton voice = screen.findViewById(R.id.switch_voice_play);
        SwitchButton workOrder = screen.findViewById(R.id.switch_work_order_push);
        // The work order switch turning on shows the loaded settings were applied; tapping voice
        // before that would race the load.
        await(workOrder::isChecked);
        assertOnScreen(screen, screen.getString(R.string.pc_voice_play));

        // One tap on voice must send every setting: voice now true and the untouched task message
        // still true.
        voice.performClick();

        awaitRequest("resource/bos/message/updateMsgSettings");
        assertEquals(Boolean.TRUE, lastQuery("resource/bos/message/updateMsgSettings").getBoolean("taskVoice"));
        assertEquals(Boolean.TRUE, lastQuery("resource/bos/message/updateMsgSettings").getBoolean("taskMsg"));
    }

    /**
     * Runs with native graphics alongside the readable and drawn checks on the text box and the
     * add image button.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackSendsTheTextAndCloses() throws Exception {
        backend.answer("resource/bos/feedback/submit", ok(null));
        FeedbackActivity feedback = tapOpens(mine().getView().findViewById(R.id.adjust_report), FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.et_other_reason);
        text.setText("The map is slow");
        assertReadable(feedback, text);
        assertDrawn(feedback, feedback.findViewById(R.id.add_imageview));

        feedback.findViewById(R.id.confirm).performClick();

        // Submitting closes the screen, and the sent description must be exactly the typed text.
        await(feedback::isFinishing);
        assertEquals("The map is slow", lastQuery("resource/bos/feedback/submit").getString("description"));
    }

    @Test
    public void changingThePhoneWithoutOneChecksThePasswordThenOpensBinding() throws Exception {
        // Account type 2 with no stored phone sends the phone row to the password check rather
        // than an SMS check.
        UserInfoManager.setAccountType(2);
        UserInfoManager.setTel(null);
        backend.answer("resource/bos/distributor/validatePassword", ok(null));
        VerifyPasswordActivity verify = tapOpens(settings().findViewById(R.id.change_pwd_phone),
                VerifyPasswordActivity.class);
        ((EditText) verify.findViewById(R.id.input)).setText("secret");

        verify.findViewById(R.id.btn_commit).performClick();

        // The next screen starts only after the password reply, so peek polls without consuming
        // the start that get reads afterwards.
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(),
                shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertEquals("secret", lastQuery("resource/bos/distributor/validatePassword").getString("password"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changingTheBoundPhoneChecksItBySmsThenOpensBinding() throws Exception {
        // Account type 2 with the phone from setUp kept leads to the SMS check, which shows that
        // phone prefilled.
        UserInfoManager.setAccountType(2);
        backend.answer("resource/bos/distributor/sendVerifyCode", ok(null));
        backend.answer("resource/bos/distributor/validateSecurityTel", ok(null));
        VerifyPhoneActivity verify = tapOpens(settings().findViewById(R.id.change_pwd_phone),
                VerifyPhoneActivity.class);
        assertEquals("13800000000", ((EditText) verify.findViewById(R.id.edt_phone)).getText().toString());
        // The screen says what it asks (its title, a hint in the empty code box) and draws its back button.
        assertOnScreen(verify, verify.getString(R.string.pc_confirm_you_pwd_protect_phone));
        EditText code = verify.findViewById(R.id.edt_verify_code);
        assertEquals(verify.getString(R.string.pc_please_input_verify_code), String.valueOf(code.getHint()));
        assertReadable(verify, code);
        assertDrawn(verify, verify.findViewById(R.id.imgBack));

        // The send code button is found by its label; it turning disabled marks the code as
        // requested before one is typed.
        findText(verify.getWindow().getDecorView(), verify.getString(R.string.pc_send_verify_code)).performClick();
        await(() -> !verify.findViewById(R.id.send_verify_code).isEnabled());
        ((EditText) verify.findViewById(R.id.edt_verify_code)).setText("1234");
        verify.findViewById(R.id.btn_commit).performClick();

        await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(),
                shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // The typed code travels in the validation request's verifyCode field.
        assertEquals("1234", lastQuery("resource/bos/distributor/validateSecurityTel").getString("verifyCode"));
    }

    @Test
    public void joiningTheNumberGroupSendsTheAreaPicked() throws Exception {
        // One city and one big area with a single small area in group g2, so the picker's list has
        // exactly one row.
        backend.answer("resource/carbosapi/user/getUserCityList/v1",
                ok("{\"cityList\":[{\"cityId\":10,\"cityName\":\"Test City\"}]}"));
        backend.answer("action/carbosapi/employee/getGroupArea/v1", ok("{\"groupAreaList\":[{\"areaId\":\"a1\","
                + "\"areaName\":\"East\",\"smallAreaList\":[{\"areaId\":\"a1\",\"groupId\":\"g2\",\"areaGroupName\":\"East 2\"}]}]}"));
        backend.answer("action/carbosapi/employee/confirmModifyGroup/v1", ok(null));
        ModifyNumberGroupActivity modify = tapOpens(mine().getView().findViewById(R.id.phone_group_container),
                ModifyNumberGroupActivity.class);
        // The join switch is then set on directly, so the confirm request must report joining.
        assertOnScreen(modify, modify.getString(R.string.pc_add_status));
        ((SwitchButton) modify.findViewById(R.id.add_switch)).setChecked(true);

        AreaSelectActivity areas = tapOpens(modify.findViewById(R.id.area_value), AreaSelectActivity.class);
        ListView small = areas.findViewById(R.id.sticky_list);
        // The adapter is set only after the area reply; waiting for one row avoids clicking an
        // empty list.
        await(() -> small.getAdapter() != null && small.getAdapter().getCount() == 1);
        // Clicking position 0 with no view picks the only small area, group g2.
        small.performItemClick(null, 0, 0);
        assertTrue(areas.isFinishing());
        // The picker's result is delivered to the modify screen by hand, with a fresh intent
        // naming the picker.
        shadowOf(modify).receiveResult(new Intent(modify, AreaSelectActivity.class),
                shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        awaitText(modify, "East 2");

        // A pause before confirm keeps that tap from being taken together with the earlier taps on
        // the page.
        userPauses();
        modify.findViewById(R.id.confirm).performClick();

        await(modify::isFinishing);
        // Confirm sends the picked group g2 with joining on.
        assertEquals("g2", lastQuery("action/carbosapi/employee/confirmModifyGroup/v1").getString("groupId"));
        assertEquals(Boolean.TRUE, lastQuery("action/carbosapi/employee/confirmModifyGroup/v1").getBoolean("joinGroupStatus"));
    }
}
