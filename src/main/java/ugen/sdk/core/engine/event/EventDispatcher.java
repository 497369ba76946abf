package ugen.sdk.core.engine.event;

/**
 * Dispatches widget events; its Listener is handed on with onUGenEvent.
 */
public class EventDispatcher {

    /**
     * Listener handed on with an event.
     */
    public interface Listener {
    }
}
