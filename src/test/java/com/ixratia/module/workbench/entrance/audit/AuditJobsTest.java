/*
 * Calls `FillCardPresenter` and `FillCardSavePresenter` directly, outside any screen, and checks
 * what they pass to a recording fake page. `FakePage` implements both page interfaces: data
 * arrives in its fields, and events are appended to `calls` as words that the tests wait for with
 * `HttpTestSupport.await`. The tests cover loading a detail, then agree, refuse and cancel in
 * turn; an agree that the backend refuses; and refused missed-clock info.
 */
package com.ixratia.module.workbench.entrance.audit;


import com.ixratia.module.workbench.entrance.audit.model.AuditBean;
import com.ixratia.module.workbench.entrance.audit.model.FillCardDetailBean;
import com.ixratia.module.workbench.entrance.audit.model.LackCardInfoResult;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.audit.presenter.FillCardPresenter;
import app.audit.presenter.FillCardSavePresenter;
import app.audit.view.FillCardView;
import app.audit.view.LackCardView;
import stub.backend.BackendStandIn;

import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitRequest;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.lastQuery;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Approvals, the presenters' branches: a fill-card's refuse and cancel, a refused agree, refused
 * missed-clock info.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditJobsTest extends HttpTestSupport {

    private static final String DETAIL = "resource/bos/fillCard/getFillCardDetail";
    private static final String LACK = "resource/bos/fillCard/getLackCardInfo";

    /** Records what the presenters hand to the page. */
    static class FakePage implements FillCardView, LackCardView {
        /**
         * Event names in arrival order; loading toggles and toasts are dropped, so they are never
         * recorded.
         */
        final List<String> calls = new ArrayList<>();
        FillCardDetailBean detail;
        LackCardInfoResult lackCardInfo;
        AuditBean saved;

        @Override public void showFillCardDetail(FillCardDetailBean bean) { detail = bean; }
        @Override public void showCancelSuccess() { calls.add("canceled"); }
        @Override public void showAgreeSuccess() { calls.add("agreed"); }
        @Override public void showRejectSuccess() { calls.add("refused"); }
        @Override public void showLackCardInfo(LackCardInfoResult result) { lackCardInfo = result; }
        @Override public void showFillCardSaved(AuditBean auditBean) { saved = auditBean; }
        @Override public void showContent() { calls.add("content"); }
        @Override public void showEmpty() { calls.add("empty"); }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void showError() { calls.add("error"); }
        @Override public void setLoadingShown(boolean bool) { }
        @Override public void showToastResource(int n, boolean... bool) { }
        @Override public void showToastMessage(String name, boolean... bool) { }
    }

    @Test
    public void detailIsLoadedAndAgreeRefuseCancelReachThePage() throws Exception {
        // The three actions are answered with a JSON empty string as their data.
        backend.answer(DETAIL, ok("{\"applyId\":9,\"auditNo\":\"A-9\",\"auditStatus\":0,\"pics\":[]}"));
        backend.answer("resource/bos/fillCard/agreeFillCard", ok("\"\""));
        backend.answer("resource/bos/fillCard/refuseFillCard", ok("\"\""));
        backend.answer("resource/bos/fillCard/cancelFillCard", ok("\"\""));
        FakePage page = new FakePage();
        FillCardPresenter presenter = new FillCardPresenter(RuntimeEnvironment.getApplication(), page);

        // Detail type 1 is expected to be passed through as the request's "detailType".
        presenter.loadFillCardDetail(9L, 1);
        HttpTestSupport.await(() -> page.detail != null);
        assertEquals("A-9", page.detail.getAuditNo());
        assertEquals(1, lastQuery(DETAIL).getIntValue("detailType"));

        // Each action is awaited before the next starts, so each answer's page event arrives
        // before the following request goes out.
        presenter.agreeAudit(9L);
        HttpTestSupport.await(() -> page.calls.contains("agreed"));
        presenter.rejectAudit(9L);
        HttpTestSupport.await(() -> page.calls.contains("refused"));
        presenter.cancelFillCard(9L);
        HttpTestSupport.await(() -> page.calls.contains("canceled"));
        assertEquals(9L, lastQuery("resource/bos/fillCard/cancelFillCard").getLongValue("applyId"));
    }

    @Test
    public void refusedAgreeDoesNotReportSuccess() throws Exception {
        // An envelope with a code of 0 and a message, used here as a refused reply.
        backend.answer("resource/bos/fillCard/agreeFillCard", BackendStandIn.envelope(0, "already handled", null));
        FakePage page = new FakePage();
        new FillCardPresenter(RuntimeEnvironment.getApplication(), page).agreeAudit(9L);
        awaitRequest("resource/bos/fillCard/agreeFillCard");
        // No event marks the end of a refused reply, so the test waits a fixed 500 ms by polling
        // the clock, then checks "agreed" was never recorded.
        long end = System.currentTimeMillis() + 500;
        HttpTestSupport.await(() -> System.currentTimeMillis() > end);
        assertTrue(!page.calls.contains("agreed"));
    }

    @Test
    public void lackCardInfoRefusedShowsTheRetryPage() throws Exception {
        backend.answer(LACK, BackendStandIn.envelope(0, "no", null));
        FakePage page = new FakePage();
        new FillCardSavePresenter(RuntimeEnvironment.getApplication(), page).loadLackCardInfo();
        HttpTestSupport.await(() -> page.calls.contains("error"));
        // After the refused reply the page shows the error state and receives no info.
        assertNull(page.lackCardInfo);
    }
}
