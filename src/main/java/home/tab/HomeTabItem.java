/*
 * Holds what one home tab needs: the fragment to show, the title, and the selected and unselected
 * icon resource ids. The tab layout reads the title and icons through CustomTabEntity.
 */
package home.tab;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.valtano.flyco.tablayout.listener.CustomTabEntity;

public class HomeTabItem implements CustomTabEntity {
    private RBaseFragment fragment;
    private String title;
    private int selectedIconRes;
    private int unselectedIconRes;

    /**
     * The two icon ids come before the title here, unlike the field order, so callers must pass
     * them in this order.
     */
    public HomeTabItem(RBaseFragment fragment, int selectedIconRes, int unselectedIconRes, String title) {
        this.fragment = fragment;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
        this.title = title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIconRes;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIconRes;
    }

    public RBaseFragment getFragment() {
        return fragment;
    }
}
