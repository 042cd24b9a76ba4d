package com.ixratia.module.asset.gather.list;

import app.ui.state.PageHost;

/**
 * 车辆管理:信息接口
 */
public interface GatherListView extends PageHost {

}
