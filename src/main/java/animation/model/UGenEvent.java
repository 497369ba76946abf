/*
 * Event record holding a widget, an integer type and a JSON payload. Setters link it to a parent
 * event and a next event, so events can form a chain.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;

import org.json.JSONObject;

public class UGenEvent {
    private RequestContext widget;
    private int eventType;
    private JSONObject eventData;
    private UGenEvent parentEvent;//父节点事件

    /**
     * Links events into a singly linked chain; getNextEvent returns null unless a next event was
     * set.
     */
    private UGenEvent nextEvent;

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public JSONObject getEventData() {
        return eventData;
    }

    public RequestContext getWidget() {
        return widget;
    }

    public void setWidget(RequestContext widget) {
        this.widget = widget;
    }

    public void setNextEvent(UGenEvent nextEvent) {
        this.nextEvent = nextEvent;
    }

    public int getEventType() {
        return eventType;
    }

    public void setParentEvent(UGenEvent parentEvent) {
        this.parentEvent = parentEvent;
    }

    public UGenEvent getNextEvent() {
        return nextEvent;
    }

    public void setEventData(JSONObject eventData) {
        this.eventData = eventData;
    }

    @Override
    public String toString() {
        // Prints the widget, type and payload but neither linked event, so printing one event does
        // not walk the chain.
        return "UGenEvent{" +
            "mWidget=" + widget +
            ", mEventType=" + eventType +
            ", mEvent=" + eventData +
            '}';
    }
}
