/*
 * Checks with Robolectric that NewPushService, started with a "msg" string and a byte "msgType",
 * rebroadcasts the message as "new_push_receive_message" carrying the type as "busType", and that
 * a start without a type sends no such broadcast. Both starts run before the broadcasts are
 * collected.
 */
package com.sz.ucar.common.push.newpush.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The manifest's NewPushService (nothing in the tree starts it): a pushed message handed to it is
 * broadcast again as "new_push_receive_message" with its bus type; one without a type is not.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPushServiceJobTest {

    @Test
    public void aPushedMessageIsBroadcastWithItsBusType() {
        Application app = RuntimeEnvironment.getApplication();
        Intent pushed = new Intent(app, NewPushService.class).putExtra("msg", "{\"title\":\"hello\"}")
                .putExtra("msgType", (byte) 7);
        // create() runs before startCommand(0, 1), which calls onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(NewPushService.class, pushed).create().startCommand(0, 1);
        Robolectric.buildService(NewPushService.class, new Intent(app, NewPushService.class).putExtra("msg", "untyped"))
                .create().startCommand(0, 2);

        List<Intent> sent = new ArrayList<>();
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if ("new_push_receive_message".equals(broadcast.getAction())) {
                sent.add(broadcast);
            }
        }
        // Exactly one match means the untyped start sent nothing under this action.
        assertEquals(1, sent.size());
        assertEquals("{\"title\":\"hello\"}", sent.get(0).getStringExtra("msg"));
        assertEquals((byte) 7, sent.get(0).getByteExtra("busType", (byte) 0));
        // resolveService finds the service only if the manifest declares it.
        assertTrue(app.getPackageManager().resolveService(pushed, 0) != null);
    }
}
