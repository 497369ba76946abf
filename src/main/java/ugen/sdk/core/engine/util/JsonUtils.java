package ugen.sdk.core.engine.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
public class JsonUtils {

    /**
     * Copies each key of parent that child lacks into child, so child's own values win. A null
     * child is left alone.
     */
    public static void merge(JSONObject parent, JSONObject child) {
        if (parent == null || child == null) {
            return;
        }
        Iterator<String> keys = parent.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!child.has(key)) {
                try {
                    child.put(key, parent.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
