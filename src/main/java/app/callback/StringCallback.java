/*
 * Single-method listener that receives one String value from a producer.
 */
package app.callback;

public interface StringCallback {
    void onValue(String value);
}
