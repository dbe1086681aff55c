/*
 * Contract for sending named events with parameters, user properties and screen views.
 */
package app.fentaria.scan;

import java.util.Map;

public interface EventLogger {
    void logEvent(String name, Map<String, Object> params);
    void setUserProperty(String key, String value);
    void logScreen(String screen);
}
