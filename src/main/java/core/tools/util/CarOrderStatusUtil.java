package core.tools.util;

/**
 * Car order status codes as the order list request sends them.
 */
public class CarOrderStatusUtil {

    // The code of the given status key ("1", "2", ...), or null when the key is not a number.
    public static Integer getCarOrderStatus(String status) {
        try {
            return Integer.valueOf(status);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
