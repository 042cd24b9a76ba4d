/*
 * Area-selection screen contract, adding two callbacks to PageHost's page-state methods.
 */
package app.personalcenter.selectarea.view;

import app.ui.state.PageHost;

import com.ixratia.module.personalcenter.entrance.selectarea.mapi.GroupAreaItem;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;

import java.util.List;

/**
 * 大小区View
 * 
 *
 */
public interface SelectAreaView extends PageHost {
    void showGroupAreaList(List<GroupAreaItem> groupAreas);
    /**
     * rCarCityInfo is null when the user has no cities; isShowArrow is true only when more than
     * one city came back.
     */
    void showCityInfo(RCarCityInfo rCarCityInfo, boolean isShowArrow);

}
