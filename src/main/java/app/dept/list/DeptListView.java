/*
 * Callbacks DeptListPresenter drives: the department list or empty state, the chosen city with a
 * flag for other choices, and a message.
 */
package app.dept.list;

import app.ui.state.PageHost;

import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.util.ArrayList;

public interface DeptListView extends PageHost {

    void showDepts(ArrayList<DeptInfo> deptList);

    void showCity(RCarCityInfo cityInfo, boolean hasMore);

    void showNoDepts();

    void showMessage(String s);
}
