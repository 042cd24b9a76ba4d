/*
 * Builds the project chooser directly with the extras the proposal's project tab would send:
 * repair id 12 and a parsed SubmitProposalResponse whose projectInfo has default type 8.
 * openChooser registers the search reply before the activity is built. One test selects "Oil
 * change", checks the count and hours shown, confirms in the selection dialog and reads the picked
 * list from the result intent. The other selects a project with no hours and checks that the total
 * reads 0.0.
 */
package com.ixratia.module.asset.repairorder.repairproject;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectRepairProjectActivity;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair job "choose repair projects": the chooser opens as the proposal's project tab opens it
 * (repair id and the loaded proposal), lists the server's projects, and returns the one picked,
 * confirmed in the dialog that lists the selection, each row with its delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SelectRepairProjectTest extends AssetWorkbenchSupport {

    private static final String SEARCH = "action/bos/repair/project/search";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void picksAProjectOfTheServersList() throws Exception {
        SelectRepairProjectActivity chooser = openChooser("{\"repairProjectId\":71,\"projectName\":\"Brake pads\",\"hours\":\"1.5\",\"componentList\":[]},"
                + "{\"repairProjectId\":72,\"projectName\":\"Oil change\",\"hours\":\"2\",\"componentList\":[]}");
        awaitText(chooser, "Brake pads");
        awaitText(chooser, "Oil change");
        // The search query carries the repair id and the type id 8 taken from
        // projectInfo.defaultTypeId.
        assertEquals(12L, lastQuery(SEARCH).getLongValue("repairId"));
        assertEquals(8L, lastQuery(SEARCH).getLongValue("projectTypeId"));

        View row = findText(chooser.getWindow().getDecorView(), "Oil change");
        // Climbs to the row's cl_project_item container, so the tv_select found belongs to "Oil
        // change" and not to "Brake pads".
        while (row.getId() != R.id.cl_project_item) {
            row = (View) row.getParent();
        }
        assertReadable(chooser, row.findViewById(R.id.tv_select));
        row.findViewById(R.id.tv_select).performClick();
        assertEquals("1", ((TextView) chooser.findViewById(R.id.tv_selected_info)).getText().toString());
        // Only Oil change's hours "2" count towards the total, printed as "2.0"; the 1.5 of Brake
        // pads is left out.
        assertEquals("2.0", ((TextView) chooser.findViewById(R.id.tv_totoal_info)).getText().toString());

        userPauses();
        chooser.findViewById(R.id.tv_selected).performClick();
        // The selection dialog lists the chosen project, with a "Delete" for its row.
        View selection = awaitDialogWithText("Oil change").getWindow().getDecorView();
        assertNotNull(findText(selection, "Delete"));
        findText(selection, "OK").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        ArrayList<RepairProjectInfo> picked = (ArrayList<RepairProjectInfo>)
                shadowOf(chooser).getResultIntent().getSerializableExtra("extra_repairlist");
        assertEquals(1, picked.size());
        // 72 is Oil change's id, so the one project picked is the one selected.
        assertEquals(72L, picked.get(0).getRepairProjectId());
    }

    @Test
    public void picksAProjectWithoutHours() throws Exception {
        // This project has no "hours" field at all.
        SelectRepairProjectActivity chooser = openChooser("{\"repairProjectId\":73,\"projectName\":\"Inspection\",\"componentList\":[]}");
        awaitText(chooser, "Inspection");
        View row = findText(chooser.getWindow().getDecorView(), "Inspection");
        while (row.getId() != R.id.cl_project_item) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_select).performClick();
        assertEquals("1", ((TextView) chooser.findViewById(R.id.tv_selected_info)).getText().toString());
        // A missing hours value counts as zero, so the total reads "0.0" while the count still
        // rises to 1.
        assertEquals("0.0", ((TextView) chooser.findViewById(R.id.tv_totoal_info)).getText().toString());
    }

    /** Opens the chooser for repair 12 (default type 8) with the given projects as the server's list. */
    private SelectRepairProjectActivity openChooser(String projects) {
        // A single page: currPage 1 of totalPage 1.
        backend.answer(SEARCH, ok("{\"currPage\":1,\"totalPage\":1,\"projectList\":[" + projects + "]}"));
        // Parsed into the same response type the proposal holds; defaultTypeId 8 is the value the
        // search query must carry.
        SubmitProposalResponse proposal = JSON.parseObject("{\"baseInfo\":{\"repairId\":12,\"repairFactoryId\":3,\"vehicleId\":40},"
                + "\"projectInfo\":{\"defaultTypeId\":8,\"defaultTypeName\":\"Mechanical\",\"repairProjectList\":[]}}",
                SubmitProposalResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectRepairProjectActivity.class);
        intent.putExtra("extra_repairid", 12L);
        intent.putExtra("extra_submit_info", proposal);

        return Robolectric.buildActivity(SelectRepairProjectActivity.class, intent).setup().get();
    }
}
