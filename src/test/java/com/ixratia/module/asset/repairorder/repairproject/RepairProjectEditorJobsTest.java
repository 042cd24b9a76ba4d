/*
 * Both tests start from openProjectTab, which answers fullInfo for own-factory order 12 with one
 * project, 71, holding the single component 901, "Pad". It opens the proposal, waits for
 * projectInfo and shows tab 1. The first test picks part P-902 in SelectPartsActivity, going
 * through the series filter's dim overlay on the way. It hands the result back with receiveResult
 * and checks that the price reply lands on the replaced slot. The second picks the "Insurer" pay
 * type and checks the repriced component and its amount. The pickers are separate activities built
 * from captured intents, so their results are passed back by hand.
 */
package com.ixratia.module.asset.repairorder.repairproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectPartsActivity;
import com.ixratia.module.asset.repairorder.submit.SubmitProposalActivity;
import com.ixratia.module.asset.repairorder.submit.mapi.ComponentInfo;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair jobs on the proposal's project tab of an own-factory order: "choose a part for one
 * component slot" (SelectPartsActivity with action/bos/repair/component/search) and "edit and price
 * the project rows" (a new pay type re-prices the row through action/bos/repair/project/price).
 */
@RunWith(RobolectricTestRunner.class)
public class RepairProjectEditorJobsTest extends HttpTestSupport {

    private static final String PARTS = "action/bos/repair/component/search";
    private static final String PRICE = "action/bos/repair/project/price";

    /**
     * The callers register their PARTS and PRICE answers before calling, so those replies exist
     * from the moment the proposal is built.
     */
    private SubmitProposalActivity openProjectTab() throws Exception {
        backend.answer("action/bos/repair/detail/fullInfo", ok("{\"baseInfo\":{\"repairId\":12,\"repairFactoryId\":3,"
                + "\"vehicleSeriesId\":5,\"selfFactory\":true,\"empName\":\"Wu\"},\"projectInfo\":{\"repairProjectList\":["
                + "{\"repairProjectId\":71,\"projectName\":\"Brake pads\",\"hours\":\"2\",\"payType\":1,\"payTypeStr\":\"Own\","
                + "\"componentList\":[{\"componentId\":901,\"componentName\":\"Pad\",\"count\":\"2\"}]}],\"additionalProjectList\":[],"
                + "\"payTypeList\":[{\"payType\":1,\"payTypeName\":\"Own\"},{\"payType\":2,\"payTypeName\":\"Insurer\"}]},"
                + "\"imageInfo\":{\"repairImageList\":[]}}"));
        // The proposal also asks for the project amount; a zero amount is enough for it.
        backend.answer("action/bos/repair/project/amount", ok("{\"amount\":\"0\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitProposalActivity.class);
        intent.putExtra("extra_repairid", 12L);
        intent.putExtra("extra_detail_type", 1);
        SubmitProposalActivity proposal = Robolectric.buildActivity(SubmitProposalActivity.class, intent).setup().get();
        // The reply must be parsed before the tab switch, because the project tab shows
        // projectInfo.
        await(() -> proposal.getProposalResponse().getProjectInfo() != null);
        ((TabLayout) proposal.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        // "Pad" is the single component's name, so its showing means the project row is bound.
        awaitText(proposal, "Pad");
        return proposal;
    }

    /**
     * Reads through the live response on each call, so the awaits below see updates; it relies on
     * project 71 staying first with one component.
     */
    private static ComponentInfo firstComponent(SubmitProposalActivity proposal) {
        return proposal.getProposalResponse().getProjectInfo().getRepairProjectList().get(0).getComponentList().get(0);
    }

    @Test
    public void pickedPartReplacesTheSlotAndIsPriced() throws Exception {
        // Two candidate parts; only 902 is picked, and the price reply prices only 902, at 80.
        backend.answer(PARTS, ok("{\"componentList\":[{\"componentId\":902,\"componentNo\":\"P-902\",\"componentName\":\"Pad Pro\",\"unit\":\"set\"},"
                + "{\"componentId\":903,\"componentNo\":\"P-903\",\"componentName\":\"Pad Lite\",\"unit\":\"set\"}]}"));
        backend.answer(PRICE, ok("{\"componentList\":[{\"componentId\":902,\"componentPrice\":\"80\"}]}"));
        SubmitProposalActivity proposal = openProjectTab();
        proposal.findViewById(ViewIds.iv_select_part).performClick();
        // The captured intent is used twice: to build the chooser, and to match the result
        // delivered back to the proposal.
        ShadowActivity.IntentForResult opened = shadowOf(proposal).getNextStartedActivityForResult();

        SelectPartsActivity parts = Robolectric.buildActivity(SelectPartsActivity.class, opened.intent).setup().get();
        awaitText(parts, "P-902");
        // The search is scoped to project 71, the project that owns the slot.
        assertEquals(71L, lastQuery(PARTS).getLongValue("projectId"));
        // the series filter dims the parts below it; a tap on the dimmed part closes it and reloads
        parts.findViewById(ViewIds.tv_car_series).performClick();
        // The dim view exists only once the series filter is open, hence the wait.
        await(() -> parts.findViewById(ViewIds.filter_dim_view) != null);
        View dim = parts.findViewById(ViewIds.filter_dim_view);
        // A background means the dimming is actually drawn over the parts.
        assertNotNull(dim.getBackground());
        // Snapshot of the request count, so the wait below passes only on a new reload and not on
        // the first load.
        int loads = backend.requests(PARTS).size();
        userPauses();
        dim.performClick();
        await(() -> backend.requests(PARTS).size() > loads);
        awaitText(parts, "P-902");
        tap(findText(parts.getWindow().getDecorView(), "P-902"));
        parts.findViewById(ViewIds.btn_sure).performClick();
        // Confirming with a part selected ends the chooser with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(parts).getResultCode());

        // Delivers the chooser's result as if it had finished, which must lead the proposal to
        // send a price request.
        shadowOf(proposal).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(parts).getResultIntent());
        awaitRequest(PRICE);
        // The price "80" comes from the PRICE reply, while the name and id come from the picked
        // part: "Pad Pro" and 902 replace "Pad" and 901.
        await(() -> "80".equals(firstComponent(proposal).getPrice()));
        assertEquals("Pad Pro", firstComponent(proposal).getComponentName());
        assertEquals(902L, firstComponent(proposal).getComponentId());
    }

    @Test
    public void newPayTypeRepricesTheRow() throws Exception {
        // Reprice reply: projectPrice 60 and componentPrice 25 for the existing component 901.
        backend.answer(PRICE, ok("{\"projectPrice\":\"60\",\"componentList\":[{\"componentId\":901,\"componentPrice\":\"25\"}]}"));
        SubmitProposalActivity proposal = openProjectTab();
        // Opens the pay types from payTypeList: 1 "Own" and 2 "Insurer".
        proposal.findViewById(ViewIds.iv_arrow).performClick();
        Dialog payTypes = awaitDialogWithText("Insurer");
        tap(findText(payTypes.getWindow().getDecorView(), "Insurer"));
        awaitRequest(PRICE);

        // 2 is Insurer's payType in the fullInfo reply.
        assertEquals(2, lastQuery(PRICE).getIntValue("payType"));
        await(() -> "25".equals(firstComponent(proposal).getPrice()));
        // 25 times the count "2" of component 901 gives 50, shown with two decimals.
        assertEquals("50.00", firstComponent(proposal).getAmount());
    }

    /**
     * performClick returns false on a view with no click listener, so the loop climbs to the first
     * ancestor that handles the click.
     */
    private static void tap(View view) {
        while (!view.performClick()) {
            view = (View) view.getParent();
        }
    }
}
