/*
 * Subtype of Marker that adds no members of its own.
 */
package app.ui.state;

public interface ExtendedMarker extends Marker {
}
