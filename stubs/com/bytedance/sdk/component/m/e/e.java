/*
 * Stand-in for an outside ad SDK's render engine: finds the next and parent nodes of a node in
 * its config.
 */
package com.bytedance.sdk.component.m.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class e {
    private final JSONObject config;

    e(JSONObject config) {
        this.config = config;
    }

    /**
     * The node named by the entry's "next", or none.
     */
    public List<j> j(j node, JSONObject data, Map<String, Object> extra) {
        return linked(node, "next");
    }

    /**
     * The node named by the entry's "parent", or none.
     */
    public List<j> n(j node, JSONObject data, Map<String, Object> extra) {
        return linked(node, "parent");
    }

    private List<j> linked(j node, String key) {
        List<j> nodes = new ArrayList<>();
        JSONObject entry = config.optJSONObject(node.j());
        String type = entry == null ? "" : entry.optString(key);
        if (!type.isEmpty()) {
            nodes.add(j.of(type, config));
        }
        return nodes;
    }
}
