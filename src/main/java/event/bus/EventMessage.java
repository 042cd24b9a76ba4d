/*
 * Message carried on the bus: a string type plus an optional payload, built only through the
 * static create methods; MonitorCore uses handler class simple names as types.
 */
package event.bus;

public class EventMessage<T> {
    public String type;
    public T payload;

    private EventMessage() {
    }

    public static <T> EventMessage<T> create(String type, T payload) {
        EventMessage<T> msg = new EventMessage<>();
        msg.type = type;
        msg.payload = payload;
        return msg;
    }

    public static EventMessage create(String type) {
        return create(type, null);
    }

    /**
     * False for a null payload; otherwise true when the payload's runtime class equals or extends
     * the given class.
     */
    public <K> boolean isPayloadOf(Class<K> payloadClazz) {
        return payload != null && payloadClazz.isAssignableFrom(payload.getClass());
    }
}
