package app.order.carorder;

import app.ui.state.PageHost;

/**
 * Base car order view.
 */
public interface BaseCarOrderView extends PageHost {
}
