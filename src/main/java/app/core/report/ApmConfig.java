package app.core.report;

/**
 * The class has no setters, so every instance reports these defaults, with reporting enabled and
 * verbose and debug off.
 */
public class ApmConfig {
    private boolean enabled = true;
    private String crashUrl = "https://apmlog.snssdk.com/apm/collect/crash/";
    private String sessionUrl = "https://apmplus.volces.com/monitor/collect/c/session";
    private int maxSize = 512;
    private int logLevel = 1;
    private boolean debugMode = false;
    private boolean verbose = false;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public String getCrashUrl() {
        return crashUrl;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
