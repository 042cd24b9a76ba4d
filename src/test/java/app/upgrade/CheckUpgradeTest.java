package app.upgrade;

import com.renbeto.component.bizbase.upgrade.mode.UpgradeResult;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The upgrade check against the upgrade host (the stand-in, through the environment settings):
 * a check that offers no package is no upgrade, a refused check is a failed result.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUpgradeTest extends HttpTestSupport {

    private static final String UPGRADE = "app/appUpgrade";

    /**
     * JUnit makes a new instance for each test, so this list starts empty and get(0) is always
     * that test's own result.
     */
    private final List<UpgradeResult> results = new ArrayList<>();
    /**
     * The check is handed this host for its loading and toast hooks; each hook does nothing, so
     * only the callback's result is observed.
     */
    private final ActivityFlagSettable host = new ActivityFlagSettable() {
        @Override
        public void setLoadingShown(boolean bool) {
        }

        @Override
        public void showToastResource(int n, boolean... bool) {
        }

        @Override
        public void showToastMessage(String name, boolean... bool) {
        }
    };

    @Test
    public void noPackageNoUpgrade() throws Exception {
        backend.answer(UPGRADE, BackendStandIn.envelope(0, "latest", "{\"isUpgrade\":true}"));

        // The answer comes back asynchronously, so the test polls until the callback has added a
        // result instead of reading the list right away.
        CheckUpgradeUtil.checkUpgradeWithCallback(host, results::add, false);
        HttpTestSupport.await(() -> !results.isEmpty());

        assertTrue(results.get(0).success);
        assertFalse(CheckUpgradeUtil.isUpgradeAvailable(results.get(0)));
    }

    @Test
    public void aRefusedCheckIsAFailedResult() throws Exception {
        backend.answer(UPGRADE, BackendStandIn.envelope(1, "bad app", null));

        CheckUpgradeUtil.checkUpgradeWithCallback(host, results::add, false);
        HttpTestSupport.await(() -> !results.isEmpty());

        assertFalse(results.get(0).success);
        assertFalse(CheckUpgradeUtil.isUpgradeAvailable(results.get(0)));
    }
}
