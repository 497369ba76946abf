// Stand-in for the plugin API's context wrapper, an outside package; it passes every call on to
// the wrapped context.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps a context without changing its behaviour.
 */
public class j_2 extends ContextWrapper {

    public j_2(Context base) {
        super(base);
    }
}
