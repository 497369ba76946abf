/*
 * Read-only source of user, session, event, custom-field, payload, tag and counter data, passed to
 * CoreConfig.init.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface ReportData {

    String getUserId();

    String getSessionId();

    String getEventName();

    Map<String, Object> getCustomFields();

    Map<String, Object> getPayload();

    List<String> getTags();

    Map<String, Integer> getCounters();
}
