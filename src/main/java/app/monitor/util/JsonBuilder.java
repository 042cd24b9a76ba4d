package app.monitor.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose putString catches JSONException and only prints its stack trace, so callers
 * need no try block.
 */
public class JsonBuilder extends JSONObject {
    public void putString(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
