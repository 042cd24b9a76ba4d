/*
 * Page host that receives the converted city list from CityListPresenter.
 */
package city.list.presenter;

import app.ui.state.PageHost;

import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;

import java.util.ArrayList;

public interface CityListView extends PageHost {

    void showCities(ArrayList<RCarCityInfo> cities);
}
