/*
 * Each getter returns a field or a constant. The user id is read through a volatile field, so a
 * change made on one thread is seen by readers on another. The payload map is the one tests fill
 * directly, and event name, custom fields, tags and counters are null.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ReportData for tests: a changeable user id, a fixed session id and a payload map.
 */
public class TestReportData implements ReportData {
    public volatile String userId;
    public final Map<String, Object> payload = new HashMap<>();

    public TestReportData(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getSessionId() {
        // The same for every instance.
        return "session-1";
    }

    @Override
    public String getEventName() {
        return null;
    }

    @Override
    public Map<String, Object> getCustomFields() {
        return null;
    }

    @Override
    public Map<String, Object> getPayload() {
        return payload;
    }

    @Override
    public List<String> getTags() {
        return null;
    }

    @Override
    public Map<String, Integer> getCounters() {
        return null;
    }
}
