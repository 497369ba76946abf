/*
 * Stand-in for an outside ad SDK's event response. The config maps an event type to its entry:
 * {"<type>": {"params": {"key": "value"}, "next": "<type>", "parent": "<type>"}}.
 */
package com.bytedance.sdk.component.m.j;

import com.bytedance.sdk.component.m.e.j;

import org.json.JSONObject;

public class j_2 {
    private final String type;
    private final JSONObject config;

    j_2(String type, JSONObject config) {
        this.type = type;
        this.config = config;
    }

    /**
     * The node of the requested event type.
     */
    public j c() {
        return j.of(type, config);
    }

    /**
     * The config the render engine works on.
     */
    public JSONObject jk() {
        return config;
    }

    /**
     * Runs the task that hands the result on.
     */
    public void j(com.bytedance.sdk.component.m.jk.n task) {
        task.j();
    }
}
