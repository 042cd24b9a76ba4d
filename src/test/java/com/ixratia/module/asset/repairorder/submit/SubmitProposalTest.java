/*
 * Checks the draft-save path of the repair proposal screen. The test stubs the full-info, amount
 * and store paths, opens the activity with the same extras its usual opener uses, and waits until
 * the loaded proposal is parsed. It then reads back the load request, taps "Save draft", waits for
 * the screen to finish, and checks that the stored request carries the repair id and the remark
 * that came from the loaded data.
 */
package com.ixratia.module.asset.repairorder.submit;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

/**
 * Repair job "submit a repair proposal or save it as a draft": SubmitProposalActivity opens as
 * RepairBasePresenter.openSubmitProposal opens it (extra_repairid, extra_detail_type 1), loads the
 * proposal from action/bos/repair/detail/fullInfo, and "save" sends it to action/bos/repair/subScheme
 * and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitProposalTest extends HttpTestSupport {

    /**
     * Path the screen loads the proposal from; its request's "q" field is checked below.
     */
    private static final String FULL = "action/bos/repair/detail/fullInfo";
    /**
     * Path the draft is saved to; answered with an empty object.
     */
    private static final String STORE = "action/bos/repair/subScheme";

    @Test
    public void savesTheLoadedProposalAsDraft() throws Exception {
        // The remark "check brakes" is set only here, so finding it in the stored request proves
        // that loaded data was carried into the save.
        backend.answer(FULL, BackendStandIn.envelope(1, "",
                "{\"baseInfo\":{\"repairId\":12,\"repairNo\":\"WX-12\"},"
                        + "\"projectInfo\":{\"remark\":\"check brakes\",\"repairProjectList\":[],\"additionalProjectList\":[]},"
                        + "\"imageInfo\":{\"repairImageList\":[]}}"));
        // The amount path is stubbed so a request the screen sends there gets a reply.
        backend.answer("action/bos/repair/project/amount", BackendStandIn.envelope(1, "", "{\"amount\":\"0\"}"));
        backend.answer(STORE, BackendStandIn.envelope(1, "", "{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitProposalActivity.class);
        intent.putExtra("extra_repairid", 12L);
        intent.putExtra("extra_detail_type", 1);

        // setup() runs the activity through resume, which starts the load.
        SubmitProposalActivity activity = Robolectric.buildActivity(SubmitProposalActivity.class, intent).setup().get();
        // A non-null projectInfo means the full-info response has been parsed into the screen's
        // model.
        HttpTestSupport.await(() -> activity.getProposalResponse().getProjectInfo() != null);
        // Request parameters travel as a JSON string in the "q" field.
        JSONObject load = JSON.parseObject(backend.requests(FULL).get(0).getField("q"));
        assertEquals(12L, load.getLongValue("repairId"));
        assertEquals(1, load.getIntValue("operType"));
        userPauses();
        // The button is found by its visible text, as a user would find it.
        findText(activity.getWindow().getDecorView(), "Save draft").performClick();
        // The screen finishes once the save has been answered, so after this wait the store
        // request exists.
        HttpTestSupport.await(activity::isFinishing);

        JSONObject q = JSON.parseObject(backend.requests(STORE).get(0).getField("q"));
        assertEquals(12L, q.getLongValue("repairId"));
        assertEquals("check brakes", q.getString("remark"));
    }
}
