package app.order.carorder;

/**
 * Car order marker interface.
 */
public interface CarOrderMarker {
}
