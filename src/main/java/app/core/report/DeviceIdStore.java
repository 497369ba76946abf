/*
 * Resolves a device ID, preferring the reporter's source name and falling back to the "device_id"
 * string in the preferences, which setDeviceId writes asynchronously with apply().
 */
package app.core.report;

import app.core.CoreConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.n;

/**
 *
 * 获取设备ID
 *
 */
public final class DeviceIdStore {

    private SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = n.n(context, "npth", Context.MODE_PRIVATE);
    }


    public String getDeviceId() {
        String deviceId = CoreConfig.getReporter().getSourceName();
        // An empty or "0" source name counts as unset, so the stored value is used; it also
        // defaults to "0".
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }
        return prefs.getString("device_id", "0");
    }


    public void setDeviceId(String deviceId) {
        prefs.edit().putString("device_id", deviceId).apply();
    }
}
