/*
 * Keeps the latest battery charge as a percentage by listening for battery-changed broadcasts, and
 * the value stays 0 until one arrives or if registration fails.
 */
package app.lifecycle.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryMonitor {

    private int batteryLevel;

    public BatteryMonitor(Context context) {
        try {
            registerReceiver(context);
        } catch (Throwable ignored) {
        }
    }

    private void registerReceiver(Context context) {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state as
        // soon as it is registered.
        context.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // Float division scales level to 0–100: a level of 45 on a scale of 50 gives
                    // 90.
                    batteryLevel = (int) (level * 100f / scale);
                }
            } catch (Throwable ignored) {
            }
        }
    }

}
