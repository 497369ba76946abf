// Stand-in for the plugin API's preferences helper, an outside package; it hands out the context's
// own SharedPreferences.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens named SharedPreferences for a context.
 */
public final class n {

    public static SharedPreferences n(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
