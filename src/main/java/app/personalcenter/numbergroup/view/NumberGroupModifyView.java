/*
 * Group-modify screen contract, adding nothing to PageHost.
 */
package app.personalcenter.numbergroup.view;

import app.ui.state.PageHost;

public interface NumberGroupModifyView extends PageHost {



}
