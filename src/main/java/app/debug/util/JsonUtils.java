package app.debug.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Pretty-prints objects and JSON text for the API log pages. Text that is not JSON comes back as
 * it is.
 */
public class JsonUtils {

    public static String format(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            String text = (String) value;
            try {
                return JSON.toJSONString(JSON.parse(text), SerializerFeature.PrettyFormat);
            } catch (Exception e) {
                return text;
            }
        }
        try {
            return JSON.toJSONString(value, SerializerFeature.PrettyFormat);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }
}
