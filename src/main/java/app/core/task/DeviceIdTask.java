/*
 * Polls the version-info provider for a device id and reposts itself every interval until one
 * appears. It then stores the id in the device-id store and stops.
 */
package app.core.task;

import app.core.CoreConfig;
import app.core.ErrorReporter;
import app.core.report.VersionInfoProvider;

import android.os.Handler;
import android.text.TextUtils;

/**
 * 查询设备信息任务，该任务以15秒作为间隔
 */
public class DeviceIdTask extends DelayedTask {

    DeviceIdTask(Handler handler, long first, long delay) {
        super(handler, first, delay);
    }

    @Override
    public void run() {
        VersionInfoProvider reporter = CoreConfig.getReporter();
        String deviceId = reporter.getSourceName();
        // An empty value or the literal "0" counts as not yet available. Only this branch reposts,
        // so polling ends after the first real id.
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            postWithDelay(getInterval());
            ErrorReporter.log("[DeviceIdTask] did is null, continue check.");
        } else {
            CoreConfig.getUploader().setDeviceId(deviceId);
            ErrorReporter.log("[DeviceIdTask] did is " + deviceId);
        }
    }
}
