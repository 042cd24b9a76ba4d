package com.ixratia.module.asset.handover.detail;

import android.app.Activity;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.handover.detail.activity.SignActivity;
import com.ixratia.module.asset.handover.detail.activity.SignConfirmActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover job "sign": on the signature confirmation of a handover, the delivery signature's tap
 * opens the pad for the delivery signature; confirming an empty pad asks for a signature. (A drawn
 * signature's upload needs the photo FileProvider in the manifest, which is not there yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SignPadTest extends AssetWorkbenchSupport {

    private static final String SIGNS = "action/bos/ams/handover/signature/list";
    private static final String UPLOAD = "resource/bos/common/uploadImage";
    private static final String SAVE = "action/bos/ams/handover/signature/save";

    @Test
    public void theDeliverySignatureOpensThePadWhichWantsADrawing() throws Exception {
        backend.answer(SIGNS, ok("{\"sinInfo\":{\"signConfirmInfo\":\"Both sign\"}}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        SignConfirmActivity.startByTask(detail, "T1", "JJ-1", "LB-0001");
        SignConfirmActivity confirm = Robolectric.buildActivity(SignConfirmActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        awaitText(confirm, "LB-0001");
        awaitText(confirm, "Both sign");
        assertEquals(Collections.singletonList("T1"), lastQuery(SIGNS).getJSONArray("carVinList"));

        confirm.findViewById(R.id.sign_item_two).findViewById(R.id.sign_image).performClick();
        ShadowActivity.IntentForResult padStart = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(1, padStart.requestCode);
        SignActivity pad = Robolectric.buildActivity(SignActivity.class, padStart.intent).setup().get();
        assertNotNull(findText(pad.getWindow().getDecorView(), pad.getString(R.string.asset_sign_activity_title_delivery)));
        userPauses();
        // Nothing drawn yet: confirm asks for a signature and sends nothing.
        findText(pad.getWindow().getDecorView(), pad.getString(R.string.confirm)).performClick();
        assertEquals(pad.getString(R.string.asset_sign_activity_confirm_tips), latestToastText());
        assertTrue(backend.requests(UPLOAD).isEmpty());
        assertTrue(backend.requests(SAVE).isEmpty());
        assertFalse(pad.isFinishing());
    }
}
