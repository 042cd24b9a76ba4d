package app.ui.state;

/**
 * An empty marker interface.
 */
public interface Marker {
}
