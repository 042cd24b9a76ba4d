package com.ixratia.module.asset;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import app.workbench.navigation.AppListStore;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Asset jobs as a logged-in user starts them: the way the login stores its state, then a tap on an
 * app of the home workbench opens the screen the app's route names.
 */
public abstract class AssetWorkbenchSupport extends HttpTestSupport {

    /** A user config whose workbench holds one group of the asset apps, and the mine tab. */
    private static final String ASSET_CONFIG = "{\"permission\":{\"workbench\":{\"menuCode\":\"070001000000000000\","
            + "\"allApplicationMenus\":[{\"menuCode\":\"070001002000000000\",\"menuName\":\"Asset\",\"applicationMenus\":["
            + app("070001002001000000") + "," + app("070001002002000000") + "," + app("070001003001000000") + ","
            + app("070001003002000000") + "," + app("070001003004000000") + "," + app("070001003005000000") + ","
            + app("070001003003000000") + "," + app("070001003007000000") + "," + app("070001002003000000") + ","
            + app("070001003006000000") + "]}]},\"mine\":{\"menuCode\":\"070003000000000000\",\"menuName\":\"Mine\"}}}";

    private static String app(String menuCode) {
        return "{\"menuCode\":\"" + menuCode + "\",\"menuName\":\"App " + menuCode.substring(6, 12) + "\"}";
    }

    @Before
    public void logInWithTheAssetApps() {
        logIn(ASSET_CONFIG);
    }

    /** Taps the workbench app of the menu code on home and opens the screen it starts. */
    protected <T extends Activity> T openFromWorkbench(String menuCode, Class<T> screen) throws Exception {
        UserPermissionModel.WorkbenchBean.ApplicationBean app = new UserPermissionModel.WorkbenchBean.ApplicationBean();
        app.setMenuCode(menuCode);
        app.setMenuName("App " + menuCode.substring(6, 12));
        AppListStore.saveAppList(new ArrayList<>(Collections.singletonList(app)));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = workbenchGrid(home);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the workbench app opened nothing", next);
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        userPauses();
        return opened;
    }

    /** Turns the wheel chooser shown over the screen to the row and confirms it. */
    protected static void pickOnWheel(androidx.fragment.app.FragmentActivity screen, int row) throws Exception {
        View[] wheel = new View[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(com.renbeto.component.R.id.wheel_item) != null) {
                    wheel[0] = f.getView();
                }
            }
            return wheel[0] != null;
        });
        ((com.valtano.spinnerwheel.AbstractWheel) wheel[0].findViewById(com.renbeto.component.R.id.wheel_item)).setCurrentItem(row);
        findText(wheel[0], screen.getString(com.renbeto.component.R.string.confirm)).performClick();
    }

    /** Hands the result of a picker the caller started for a result back to the caller. */
    protected static void returnResult(Activity caller, org.robolectric.shadows.ShadowActivity.IntentForResult started,
                                       Activity picker) throws Exception {
        await(picker::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The header's action icon (the "+" of a list). */
    protected static View headerAction(Activity screen) {
        View last = null;
        for (View v : screen.findViewById(com.renbeto.component.R.id.base_header).getTouchables()) {
            if (v instanceof android.widget.ImageView) {
                last = v;
            }
        }
        return last;
    }

    /** Taps the view showing the text of the string resource, as a user taps a labelled button. */
    protected static void tapLabel(Activity screen, int label) {
        View shown = findText(screen.getWindow().getDecorView(), screen.getString(label));
        assertNotNull("no " + screen.getString(label) + " on the screen", shown);
        shown.performClick();
    }
}
