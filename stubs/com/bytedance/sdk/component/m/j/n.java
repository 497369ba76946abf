/*
 * Stand-in for an outside ad SDK's event request call, which cannot be had here. It sends
 * nothing over the network: executing the call answers at once from the request's own input,
 * the event type and the config (see j_2).
 */
package com.bytedance.sdk.component.m.j;

import com.bytedance.sdk.component.m.jk.e;

import org.json.JSONObject;

public class n {
    private final String type;
    private final JSONObject config;
    private final e callback;

    private n(j builder) {
        type = builder.type;
        config = builder.config;
        callback = builder.callback;
    }

    /**
     * Executes the call: a config answers with a response, no config is a failure.
     */
    public void j() {
        if (callback == null) {
            return;
        }
        if (config == null) {
            callback.j(this);
        } else {
            callback.j(new j_2(type, config));
        }
    }

    /**
     * Builds a call for one event type.
     */
    public static class j {
        private final String type;
        private JSONObject config;
        private e callback;

        public j(String type) {
            this.type = type;
        }

        public j n(JSONObject config) {
            this.config = config;
            return this;
        }

        public j j(e callback) {
            this.callback = callback;
            return this;
        }

        public n j() {
            return new n(this);
        }
    }
}
