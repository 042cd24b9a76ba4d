/*
 * Page contract for swapping in a fragment under a tag and closing the page.
 */
package app.login.view;

import app.ui.state.PageHost;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

public interface AccountView extends PageHost {

    /**
     * 替换显示fragment
     *
     * @param fragment
     */
    void showFragment(RBaseFragment fragment, String tag);

    void finishPage();
}
