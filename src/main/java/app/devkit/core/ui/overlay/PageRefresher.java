package app.devkit.core.ui.overlay;

/**
 * A page told when an overlay it opened goes away; tag names the overlay.
 */
public interface PageRefresher {
    void clearBadge(String tag);
}
