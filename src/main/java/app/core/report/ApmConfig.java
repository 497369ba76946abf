package app.core.report;

/**
 * The class has no setters, so every instance reports these defaults, with reporting enabled and
 * verbose and debug off. The system properties app.core.crash_url and app.core.session_url, when
 * set, take the place of the two URLs.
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
        return System.getProperty("app.core.session_url", sessionUrl);
    }

    public String getCrashUrl() {
        return System.getProperty("app.core.crash_url", crashUrl);
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
