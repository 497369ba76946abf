/*
 * Runs DynamicAnimationHandler in front of a recording delegate. With version "3", a config and
 * the handler enabled, an event whose type appears in the config reaches the delegate as a new
 * event carrying the config's params and a chained next event. Ignored results and events without
 * data reach nothing, while an older version, a null config or a disabled handler pass the
 * original event through unchanged.
 */
package animation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dynamic.template.engine.core.component.RequestContext;
import example.TextWidget;
import ugen.sdk.core.engine.event.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicAnimationHandlerTest {

    /**
     * Maps each event type to params that are merged into the event data, with "next" naming the
     * type of a chained event.
     */
    private static final String CONFIG = "{'open': {'params': {'url': 'home'}, 'next': 'close'},"
            + "'close': {'params': {'k': 'v'}}}";

    /**
     * Events from onEvent and type strings from onUGenEvent land here in arrival order.
     */
    private final List<Object> delivered = new ArrayList<>();

    private final UGenEventHandler delegate = new UGenEventHandler() {
        @Override
        public void onEvent(UGenEvent event, Params params, Callback callback) {
            delivered.add(event);
        }

        @Override
        public void onUGenEvent(RequestContext requestContext, String eventType, EventDispatcher.Listener callback) {
            delivered.add(eventType);
        }
    };

    private DynamicAnimationHandler handler(String version, String config) throws Exception {
        DynamicAnimationHandler handler = new DynamicAnimationHandler(delegate);
        handler.setVersion(version);
        handler.setConfig(config == null ? null : new JSONObject(config));
        return handler;
    }

    private static UGenEvent event(String data) throws Exception {
        UGenEvent event = new UGenEvent();
        // The type is only checked for being copied onto the resolved event.
        event.setEventType(2);
        event.setWidget(new TextWidget(RuntimeEnvironment.getApplication()));
        event.setEventData(data == null ? null : new JSONObject(data));
        return event;
    }

    @Test
    public void sentEventReachesTheDelegateResolved() throws Exception {
        UGenEvent origin = event("{'type': 'open'}");
        handler("3", CONFIG).onEvent(origin, null, null);

        UGenEvent resolved = (UGenEvent) delivered.get(0);
        assertNotSame(origin, resolved);
        assertEquals(2, resolved.getEventType());
        assertSame(origin.getWidget(), resolved.getWidget());
        // The resolved data holds the config params and keeps the original "type".
        assertEquals("home", resolved.getEventData().getString("url"));
        assertEquals("open", resolved.getEventData().getString("type"));
        assertEquals("v", resolved.getNextEvent().getEventData().getString("k"));
    }

    @Test
    public void routingBranches() throws Exception {
        DynamicAnimationHandler ignoring = handler("3", CONFIG);
        ignoring.setIgnoreResult(true);
        ignoring.onEvent(event("{'type': 'open'}"), null, null);
        // Null event data means nothing is resolved and nothing is delivered.
        handler("3", CONFIG).onEvent(event(null), null, null);
        assertTrue(delivered.isEmpty());

        DynamicAnimationHandler disabled = handler("3", CONFIG);
        disabled.setEnabled(false);
        for (DynamicAnimationHandler direct : new DynamicAnimationHandler[] {
                handler("2.9", CONFIG), handler("3", null), disabled}) {
            UGenEvent origin = event("{'type': 'open'}");
            direct.onEvent(origin, null, null);
            // Each of these handlers delivers the exact original event, and remove(0) keeps the
            // list empty for the next round.
            assertSame(origin, delivered.remove(0));
        }

        // onUGenEvent forwards the type string to the delegate.
        handler("3", CONFIG).onUGenEvent(null, "show", null);
        assertEquals("show", delivered.get(0));
    }
}
