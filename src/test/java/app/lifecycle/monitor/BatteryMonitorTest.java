/*
 * Checks that BatteryMonitor turns a battery broadcast into a percentage: level 45 on scale 50
 * gives 45 * 100 / 50 = 90.
 */
package app.lifecycle.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void reportsLevelAsPercentOfScale() {
        Context app = RuntimeEnvironment.getApplication();
        BatteryMonitor monitor = new BatteryMonitor(app);

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50));
        // The broadcast is delivered on the main looper, so it must be idled before the level is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(90, monitor.getBatteryLevel());
    }
}
