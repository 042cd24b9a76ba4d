package com.renbeto.component.bizbase.noticerouter;

import android.app.Application;
import android.content.Intent;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.main.push.ClickNotificationReceiver;
import com.ixratia.module.main.splash.SplashActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped task notice, the app not running: the notice's receiver starts the launcher with the
 * notice, the launcher opens home, home routes the notice to the task page and marks it read.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJumpJobTest extends HttpTestSupport {

    private static final String MARK_READ = "resource/bos/message/markMsgRead";

    @Test
    public void aTappedTaskNoticeOpensTheTaskAndIsMarkedRead() throws Exception {
        logIn();
        backend.answer("resource/carbosapi/common/getUserConfig/v1", ok(userConfig()));
        backend.answer(MARK_READ, ok("{}"));
        NoticeContentBean notice = new NoticeContentBean();
        // Event type 3, with the task id and type in the expansion JSON, is the notice kind that
        // routes to TaskDetailActivity.
        notice.setEventType(3);
        notice.setMsgId("m9");
        notice.setExpansion("{\"taskId\":42,\"taskType\":2}");

        // The intent PushService puts behind its notification.
        Application app = RuntimeEnvironment.getApplication();
        new ClickNotificationReceiver().onReceive(app,
                new Intent(app, ClickNotificationReceiver.class).putExtra("data", notice));
        // Robolectric only records started activities, so the test builds each screen itself from
        // the recorded intent.
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash screen starts home asynchronously, so the test waits until an intent has been
        // recorded.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();

        // Home's routing starts the task page from the application, so the intent is read from the
        // application's shadow.
        Intent task = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        // The numeric taskId 42 in the expansion reaches the page as the string extra "42", while
        // taskType stays an int.
        assertEquals("42", task.getStringExtra("taskId"));
        assertEquals(2, task.getIntExtra("taskType", 0));
        // Marking the notice read is a separate asynchronous request, so the test waits for it
        // before checking the message id it carries.
        awaitRequest(MARK_READ);
        assertEquals("m9", lastQuery(MARK_READ).getString("msgId"));
    }
}
