/*
 * Typed view host for BannerPresenter that adds nothing to PageHost.
 */
package app.banner.view;

import app.ui.state.PageHost;

public interface BannerView extends PageHost {
}
