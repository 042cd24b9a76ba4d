/*
 * Opens a proposal for order 12 with empty project lists, shows tab 1 and clicks the add button.
 * It chooses the addition entry in the dialog and builds the addition chooser from the captured
 * intent. In the chooser, Polish's plus is clicked twice, the total must read 90.0, and confirming
 * ends it with RESULT_OK. That result is handed back to the proposal, whose additional project
 * list must then hold two rows, the second with id 52.
 */
package com.ixratia.module.asset.repairorder.repairproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectAdditionProjectActivity;
import com.ixratia.module.asset.repairorder.submit.SubmitProposalActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair job "choose additional projects with counts": on the proposal's project tab, the add
 * button's "addition" choice opens the chooser of action/bos/repair/additionalProject/list; a
 * project counted twice comes back as two addition rows of the proposal.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAdditionProjectJobTest extends HttpTestSupport {

    private static final String ADDITIONS = "action/bos/repair/additionalProject/list";

    @Test
    public void countedProjectIsAddedToTheProposal() throws Exception {
        // Both project lists start empty, so any addition rows found afterwards come from the
        // chooser.
        backend.answer("action/bos/repair/detail/fullInfo", ok("{\"baseInfo\":{\"repairId\":12,\"repairNo\":\"WX-12\"},"
                + "\"projectInfo\":{\"repairProjectList\":[],\"additionalProjectList\":[]},\"imageInfo\":{\"repairImageList\":[]}}"));
        backend.answer("action/bos/repair/project/amount", ok("{\"amount\":\"0\"}"));
        // Two additional projects: Wax at 30 and Polish at 45, in that order.
        backend.answer(ADDITIONS, ok("{\"projectList\":[{\"additionalProjectId\":51,\"additionalProjectName\":\"Wax\",\"amount\":\"30\"},"
                + "{\"additionalProjectId\":52,\"additionalProjectName\":\"Polish\",\"amount\":\"45\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitProposalActivity.class);
        intent.putExtra("extra_repairid", 12L);
        intent.putExtra("extra_detail_type", 2);
        SubmitProposalActivity proposal = Robolectric.buildActivity(SubmitProposalActivity.class, intent).setup().get();
        await(() -> proposal.getProposalResponse().getProjectInfo() != null);
        ((TabLayout) proposal.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        proposal.findViewById(ViewIds.fbtn_add).performClick();
        // The entry is matched through its string resource, so the test follows whatever label the
        // resource holds.
        Dialog choices = awaitDialogWithText(proposal.getString(StringIds.asset_repairproject_addtion_add));
        tap(findText(choices.getWindow().getDecorView(), proposal.getString(StringIds.asset_repairproject_addtion_add)));
        ShadowActivity.IntentForResult opened = shadowOf(proposal).getNextStartedActivityForResult();

        SelectAdditionProjectActivity chooser = Robolectric.buildActivity(SelectAdditionProjectActivity.class, opened.intent).setup().get();
        awaitText(chooser, "Polish");
        ListView list = chooser.findViewById(ViewIds.listview);
        // Builds the item view for position 1, Polish, straight from the adapter, without needing
        // it laid out on screen.
        View polish = list.getAdapter().getView(1, null, list);
        polish.findViewById(ViewIds.iv_add).performClick();
        // Two clicks on the plus raise Polish's count to 2.
        polish.findViewById(ViewIds.iv_add).performClick();
        // Polish's amount 45 times the count 2 gives 90.0.
        awaitText(chooser, "90.0");
        chooser.findViewById(ViewIds.sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        // Hands the chooser's result to the proposal as if the chooser had finished.
        shadowOf(proposal).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals(2, proposal.getProposalResponse().getProjectInfo().getAdditionalProjectList().size());
        // Index 1 must be Polish's id 52; Wax (51) was never added.
        assertEquals(52L, proposal.getProposalResponse().getProjectInfo().getAdditionalProjectList().get(1).getAdditionalProjectId());
    }

    /**
     * Climbs parents until a view handles the click, as performClick returns false without a
     * listener.
     */
    private static void tap(View view) {
        while (!view.performClick()) {
            view = (View) view.getParent();
        }
    }
}
