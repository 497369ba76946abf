package app.log.db.model;

/**
 * One row of the log table: a key and the time it was written.
 */
public class LogRecord {

    private final String key;
    private final long time;

    public LogRecord(String key, long time) {
        this.key = key;
        this.time = time;
    }

    public String getKey() {
        return key;
    }

    public long getTime() {
        return time;
    }
}
