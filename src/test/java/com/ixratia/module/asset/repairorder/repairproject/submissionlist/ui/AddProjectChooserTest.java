/*
 * Logs in, opens the proposal for order 12 the way it is opened to submit a solution, and waits
 * for its project list. It then finds SubmitRepairProjectListFragment among the activity's
 * fragments and clicks its add button. The bottom dialog, shown as that fragment's child, is
 * checked for its title and for two choices, with the second labelled "Add addition project". A
 * manual layout 1080 px wide checks that the choices fill the width and stack without a gap.
 * Clicking the first choice must start SelectRepairProjectActivity for a result, carrying repair
 * id 12.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixratia.module.asset.repairorder.submit.SubmitProposalActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The repair proposal's add button: a titled bottom dialog choosing a repair or an addition project. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectChooserTest extends HttpTestSupport {

    @Test
    public void addOffersBothProjectKindsAndARepairProjectOpensItsPicker() throws Exception {
        logIn();
        backend.answer("action/bos/repair/detail/fullInfo", ok("{\"baseInfo\":{\"repairId\":12,\"repairNo\":\"WX-12\"},"
                + "\"projectInfo\":{\"repairProjectList\":[{\"repairProjectId\":1,\"projectName\":\"Brake pads\",\"componentList\":[]},"
                + "{\"repairProjectId\":2,\"projectName\":\"Wipers\",\"componentList\":[]}],\"additionalProjectList\":[]}}"));
        backend.answer("action/bos/repair/project/amount", ok("{\"amount\":\"0\"}"));
        // As RepairBasePresenter.openSubmitProposal opens it for "submit solution".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitProposalActivity.class)
                .putExtra("extra_repairid", 12L).putExtra("extra_detail_type", 1);
        SubmitProposalActivity activity = Robolectric.buildActivity(SubmitProposalActivity.class, intent).setup().get();
        // "Brake pads" showing means the project list fragment has bound its rows.
        awaitText(activity, "Brake pads");

        SubmitRepairProjectListFragment projects = null;
        // Scans the activity's fragments for the project list fragment that owns the add button.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubmitRepairProjectListFragment) {
                projects = (SubmitRepairProjectListFragment) f;
            }
        }
        projects.getView().findViewById(R.id.fbtn_add).performClick();
        // Idles the main looper so the dialog's pending fragment transaction runs before the child
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is read as the first child fragment of the list fragment.
        BottomDialog chooser = (BottomDialog) projects.getChildFragmentManager().getFragments().get(0);
        View v = chooser.getView();
        assertEquals(activity.getString(R.string.asset_select_add_projecttype),
                ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout choices = v.findViewById(R.id.ll_item_list);
        assertEquals(2, choices.getChildCount());
        assertEquals("Add addition project", ((TextView) choices.getChildAt(1)).getText().toString());
        // Both choices are on screen, one under the other.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays the dialog out by hand at an exact 1080 px width and at most 1920 px height, so the
        // children get real bounds.
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        // A width of 1080 means the second choice spans the whole dialog.
        assertEquals(1080, choices.getChildAt(1).getWidth());
        // The first choice's bottom equals the second's top, so they stack vertically with no gap.
        assertEquals(choices.getChildAt(0).getBottom(), choices.getChildAt(1).getTop());

        choices.getChildAt(0).performClick();
        // Started for a result, so the picked projects can come back to the proposal.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectRepairProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getLongExtra("extra_repairid", 0));
    }
}
