package app.ui.state;

/**
 * The Marker of list pages; adds no members.
 */
public interface ListMarker extends Marker {
}
