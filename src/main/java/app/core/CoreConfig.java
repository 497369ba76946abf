/*
 * Process-wide static holder for SDK state: the application context, start time, callback
 * registry, version-info provider, device-id store, APM config, channel and process details. init
 * must run first, because getContext and getReporter return null until it does and the device-id
 * store is built lazily from the stored context. The callbacks, APM config and channel have
 * defaults at class load. sdkVersion, processMap and processName are never assigned here, so their
 * getters return 0 or null.
 */
package app.core;

import app.core.report.ApmConfig;
import app.core.report.DeviceIdStore;
import app.core.report.VersionInfoProvider;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class CoreConfig {

    private static Context context;

    private static long startTime;

    private static CallbackRegistry callbacks = new CallbackRegistry();

    @SuppressLint("StaticFieldLeak")
    private static VersionInfoProvider versionInfoProvider;

    private static DeviceIdStore deviceIdStore = null;

    private static volatile int sdkVersion;
    private static ApmConfig apmConfig = new ApmConfig();
    /**
     * 渠道信息，默认“default”
     */
    private static String channel = "default";
    private static boolean initialized;

    /**
     * 进程Map
     */
    private static volatile ConcurrentHashMap<Integer, String> processMap;

    /**
     * 进程名称
     */
    private volatile static String processName;

    /**
     * Builds the store on first use from the context saved by init and returns that same instance
     * on later calls.
     */
    public static DeviceIdStore getUploader() {
        if (deviceIdStore == null) {
            synchronized (CoreConfig.class) {
                deviceIdStore = new DeviceIdStore(context);
            }
        }
        return deviceIdStore;
    }

    public static String getChannel() {
        return channel;
    }

    public static ConcurrentHashMap<Integer, String> getProcessMap() {
        return processMap;
    }

    public static long getStartTime() {
        return startTime;
    }

    /**
     * Records the start time, keeps the application context and marks the configuration
     * initialized. getContext and getReporter return null until this has run.
     */
    public static void init(Context applicationContext, ReportData data) {
        startTime = System.currentTimeMillis();
        context = applicationContext;
        // The provider is built from the caller's ReportData. It later supplies the app name,
        // version info and source name read by Uploader, UploadManager and DeviceIdTask.
        versionInfoProvider = new VersionInfoProvider(applicationContext, data);
        initialized = true;
    }

    public static VersionInfoProvider getReporter() {
        return versionInfoProvider;
    }

    public static int getSdkVersion() {
        return sdkVersion;
    }

    public static ApmConfig getConfigHolder() {
        return apmConfig;
    }

    public static CallbackRegistry getCallbacks() {
        return callbacks;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return context;
    }

    public static String getProcessName() {
        return processName;
    }

}
