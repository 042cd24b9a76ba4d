/*
 * Process-wide holder that carries one MiddleNoManageVO between screens and opens the number-group
 * editing screen. Callers reach it through getInstance, store the value before navigating and read
 * it back on the next screen.
 */
package app.personalcenter.numbergroup.manager;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.ixratia.module.personalcenter.entrance.numbergroup.activity.ModifyNumberGroupActivity;
import com.ixratia.module.personalcenter.entrance.personal.mapi.MiddleNoManageVO;

public class NumberGroupManager {


    private static NumberGroupManager instance;


    /**
     * Synchronized, so two threads calling at once still get the same instance.
     */
    synchronized public static NumberGroupManager getInstance() {
        if (instance == null) {
            instance = new NumberGroupManager();
        }

        return instance;
    }

    private NumberGroupManager() {

    }

    /**
     * Static, so the value belongs to the class rather than the instance; the setter writes it
     * through this, and it stays until replaced.
     */
    private static MiddleNoManageVO middleNoManageVO;

    public void setMiddleNoManageVO(MiddleNoManageVO middleNoManageVO) {
        this.middleNoManageVO = middleNoManageVO;
    }


    public MiddleNoManageVO getMiddleNoManageVO() {
        return middleNoManageVO;
    }

    public void jumpToModifyNumberGroup(BaseActivity baseActivity) {
        ModifyNumberGroupActivity.start(baseActivity);
    }


}
