/*
 * Stand-in for an outside ad SDK's render node: an event type and its params.
 */
package com.bytedance.sdk.component.m.e;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class j {
    private final String type;
    private final Map<String, String> params = new HashMap<>();

    private j(String type) {
        this.type = type;
    }

    /**
     * The node for a type, with the params of that type's entry in the config.
     */
    public static j of(String type, JSONObject config) {
        j node = new j(type);
        JSONObject entry = config.optJSONObject(type);
        JSONObject params = entry == null ? null : entry.optJSONObject("params");
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                node.params.put(key, params.optString(key));
            }
        }
        return node;
    }

    public String j() {
        return type;
    }

    public Map<String, String> e() {
        return params;
    }
}
