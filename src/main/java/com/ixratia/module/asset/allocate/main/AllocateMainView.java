/*
 * View contract for the list screen, joining PageHost and DataListener with no members of its own.
 */
package com.ixratia.module.asset.allocate.main;

import app.dispatch.callback.DataListener;
import app.ui.state.PageHost;

public interface AllocateMainView extends PageHost, DataListener {

}
