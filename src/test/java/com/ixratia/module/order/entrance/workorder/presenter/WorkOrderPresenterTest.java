/*
 * Tests the tab presenter against FakeTabView, which records what the presenter tells it, with the
 * application as context. Unread and auto-accept calls go to the answered backend and are awaited.
 * Converting menus to states and updating badges are checked synchronously. The status stays -1
 * until an accepted auto-accept answer arrives, and a refusal leaves it there.
 */
package com.ixratia.module.order.entrance.workorder.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixratia.module.order.entrance.workorder.contract.OrderTabView;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The work-order home tab's presenter: which status tabs a user sees, the unread-message icon, the
 * tab badges and the auto-accept switch.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderPresenterTest extends HttpTestSupport {

    private static final String UNREAD = "resource/bos/message/hasUnread";
    private static final String AUTO_TAKE = "action/carbosapi/task/common/topPowerUpdate/v1";

    private FakeTabView view;
    private WorkOrderPresenter presenter;

    @Before
    public void setUp() throws Exception {
        view = new FakeTabView();
        // A new view and presenter for each test, so recorded values and the auto-accept status
        // start fresh.
        presenter = new WorkOrderPresenter(RuntimeEnvironment.getApplication(), view);
    }

    @Test
    public void unreadMessagesLightTheMessageIcon() throws Exception {
        backend.answer(UNREAD, BackendStandIn.envelope(1, "", "true"));
        presenter.queryUnreadMessages();
        HttpTestSupport.await(() -> view.unread != null);
        assertEquals(Boolean.TRUE, view.unread);
    }

    @Test
    public void autoAcceptSwitchSendsTheChoiceAndKeepsTheServersAnswer() throws Exception {
        backend.answer(AUTO_TAKE, BackendStandIn.envelope(1, "", "{\"startOrEnd\":1,\"startOrEndName\":\"on\"}"));
        // -1 is the status before any server answer.
        assertEquals(-1, presenter.getAutoTakeStatus());
        presenter.toggleAutoTake(1);
        // The status is taken from the answer's startOrEnd of 1 and also stored as the user's
        // receive type.
        HttpTestSupport.await(() -> presenter.getAutoTakeStatus() != -1);
        assertEquals(1, presenter.getAutoTakeStatus());
        assertEquals(1, UserInfoManager.getReceiveType());
        // The choice passed to toggleAutoTake is sent as startOrEndAccept.
        assertTrue(backend.requests(AUTO_TAKE).get(0).getField("q").contains("\"startOrEndAccept\":1"));
    }

    @Test
    public void failedAutoAcceptKeepsTheStatusUnknown() throws Exception {
        backend.answer(AUTO_TAKE, BackendStandIn.envelope(2, "refused", "null"));
        presenter.toggleAutoTake(0);
        HttpTestSupport.await(() -> !backend.requests(AUTO_TAKE).isEmpty());
        // A refusal has no event to await. The main looper is idled for about half a second before
        // checking that the status was not changed.
        for (int i = 0; i < 50; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(-1, presenter.getAutoTakeStatus());
    }

    @Test
    public void taskMenusBecomeStatusTabsInTheirOrder() {
        // Codes 40 and 10 and the named long code become DEALING, WAITDISPATCH and FINISH, in
        // input order. Code "x" matches none of these and is dropped.
        List<Constants.OrderStateEnum> states = presenter.convertMenusToStates(Arrays.asList(
                menu("40", null), menu("070001001001001000", "已完成"), menu("10", null), menu("x", "unknown")));
        assertEquals(Arrays.asList(Constants.OrderStateEnum.DEALING, Constants.OrderStateEnum.FINISH,
                Constants.OrderStateEnum.WAITDISPATCH), states);
        // A null menu list gives an empty list, not an exception.
        assertTrue(presenter.convertMenusToStates(null).isEmpty());
    }

    @Test
    public void listPageCountsBecomeTabBadges() {
        TaskBean page = new TaskBean();
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("10", 3);
        page.setTaskNumMap(counts);
        // The TaskBean overload of toggleAutoTake passes the page's count map to updateBadges.
        presenter.toggleAutoTake(page);
        assertEquals(Integer.valueOf(3), view.badges.get("10"));

        // Reset to null so the next check can tell that a page without a count map never reaches
        // updateBadges.
        view.badges = null;
        presenter.toggleAutoTake(new TaskBean());
        assertNull(view.badges);
    }

    private static UserPermissionModel.TaskBean.TaskMenusBean menu(String code, String name) {
        UserPermissionModel.TaskBean.TaskMenusBean menu = new UserPermissionModel.TaskBean.TaskMenusBean();
        menu.setMenuCode(code);
        menu.setMenuName(name);
        return menu;
    }

    /**
     * unread stays null until showMessageUnread is called, badges holds the last map passed in,
     * and flags keeps each loading flag in call order. The remaining calls do nothing.
     */
    static class FakeTabView implements OrderTabView {
        Boolean unread;
        HashMap<String, Integer> badges;
        final List<Boolean> flags = new ArrayList<>();

        @Override
        public void showMessageUnread(boolean unread) {
            this.unread = unread;
        }

        @Override
        public void updateBadges(@NonNull HashMap<String, Integer> info) {
            badges = info;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
        }

        @Override
        public void setLoadingShown(boolean bool) {
            flags.add(bool);
        }

        @Override
        public void showToastResource(int n, boolean... bool) {
        }

        @Override
        public void showToastMessage(String name, boolean... bool) {
        }

        @Override
        public void showContent() {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showError() {
        }
    }
}
