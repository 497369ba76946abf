/*
 * Stand-in for an outside ad SDK's render engine factory.
 */
package com.bytedance.sdk.component.m.e;

import org.json.JSONObject;

public enum n {
    INSTANCE;

    public e j(JSONObject config) {
        return new e(config);
    }
}
