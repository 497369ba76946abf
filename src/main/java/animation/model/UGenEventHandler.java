package animation.model;

import dynamic.template.engine.core.component.RequestContext;
import ugen.sdk.core.engine.event.EventDispatcher;

/**
 * Receives the events that widgets declare.
 */
public interface UGenEventHandler {

    /**
     * Parameters handed on with an event.
     */
    interface Params {
    }

    /**
     * Callback handed on with an event.
     */
    interface Callback {
    }

    void onEvent(UGenEvent event, Params params, Callback callback);

    void onUGenEvent(RequestContext requestContext, String eventType, EventDispatcher.Listener callback);
}
