/*
 * Wraps a delegate UGenEventHandler and decides for each event whether to send a request or
 * forward it directly. A sent request is named by the event data's "type" and is passed the stored
 * config. When a response arrives, resolveEvent rebuilds the event from the response's node,
 * attaching events built from the first next node and the first parent node. The rebuilt event is
 * stored in a per-request task, and the task, when run, hands that stored event to the delegate.
 * The setters must run before onEvent for shouldSendRequest to pass, because config and version
 * start null.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;
import ugen.sdk.core.engine.event.EventDispatcher;
import ugen.sdk.core.engine.util.ParseUtils;

import android.util.Log;

import com.bytedance.sdk.component.m.e.j;
import com.bytedance.sdk.component.m.j.j_2;
import com.bytedance.sdk.component.m.j.n;
import com.bytedance.sdk.component.m.jk.e;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicAnimationHandler implements UGenEventHandler {

    /**
     * Serves as one of the send conditions and is also passed to each outgoing request.
     */
    private JSONObject config;
    /**
     * Starts true, so by default only version and config decide whether requests are sent.
     */
    private boolean enabled = true;
    private boolean ignoreResult = false;
    private String version;
    private UGenEventHandler delegate;
    private MotionEventListener motionEventListener;
    private boolean enableBinding;
    private boolean strictMode;

    /**
     * Carries one request's event, params and callback, and replays them to the delegate when run.
     */
    class DynamicAnimationTask implements com.bytedance.sdk.component.m.jk.n {
        private UGenEvent event;
        private UGenEventHandler.Params params;
        UGenEventHandler.Callback callback;

        public void setParams(Params params) {
            this.params = params;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setEvent(UGenEvent event) {
            this.event = event;
        }

        @Override
        public void j() {
            // Sends whichever event is stored when it runs. After a response, that is the event
            // built by resolveEvent, not the one passed to onEvent.
            forwardToDelegate(event,params,callback);
        }
    }

    public DynamicAnimationHandler(UGenEventHandler delegate) {
        this.delegate = delegate;
    }
    @Override
    public void onEvent(UGenEvent event, Params params, Callback callback) {
        if (shouldSendRequest()) {
            sendRequest(event, params, callback);
        } else { // 复用原来的流程
            forwardToDelegate(event, params, callback);
        }
    }

    @Override
    public void onUGenEvent(RequestContext requestContext, String eventType, EventDispatcher.Listener callback) {
        // With no delegate the call is dropped; otherwise it is passed through unchanged.
        if (delegate == null) {
            return;
        }
        delegate.onUGenEvent(requestContext, eventType, callback);
        Log.d("UGenEvent", "onUGenEvent: ");
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setIgnoreResult(boolean ignoreResult) {
        this.ignoreResult = ignoreResult;
    }

    public void setMotionEventListener(MotionEventListener motionEventListener) {
        this.motionEventListener = motionEventListener;
    }

    public void setEnableBinding(boolean enableBinding) {
        this.enableBinding = enableBinding;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    // Requests are only sent when enabled, the version is at least "3" and a config is set.
    public boolean shouldSendRequest() {
        // The major version (before the first dot) is compared as a number: "3", "3.1" and "10"
        // pass, while "2.9" does not.
        return enabled && version != null && ParseUtils.parseLong(version.split("\\.")[0], 0) >= 3
                && config != null;
    }

    private void sendRequest(UGenEvent event, Params params, Callback callback) {
        // Each request has its own task, so a response is resolved against its own event. An event
        // with null data returns with nothing sent and nothing forwarded.
        final DynamicAnimationTask task = new DynamicAnimationTask();
        task.setEvent(event);
        task.setParams(params);
        task.setCallback(callback);

        // The task is built before this check, but with null data it is simply discarded.
        JSONObject eventData = event.getEventData();
        if (eventData == null) {
            return;
        }
        // optString gives "" when the event data has no "type", so the request is still sent under
        // an empty name.
        n.j request = new n.j(eventData.optString("type"));
        request.n(config).j(new e() {
            @Override
            public void j(j_2 response) {
                onResponse(response, task);
            }

            // A failed request hands the original event to the delegate.
            @Override
            public void j(n call) {
                task.j();
            }
        }).j().j();
    }

    private void forwardToDelegate(UGenEvent event, Params params, Callback callback) {
        // With no delegate, the event is dropped and the callback is never called.
        if(delegate == null)return;
        this.delegate.onEvent(event, params, callback);
    }

    private void onResponse(j_2 response, DynamicAnimationTask task) {
        // With ignoreResult set, an answered event never reaches the delegate.
        if (ignoreResult) {
            return;
        }
        // resolveEvent may hand back the original event unchanged, so the task can still carry the
        // event it started with.
        UGenEvent event = resolveEvent(task.event,response);
        task.setEvent(event);
        response.j(task);
    }



    /**
     * Returns originEvent itself when either argument is null or the event has no widget.
     * Otherwise it builds a new event with the same type, and its data comes from buildParams on
     * the node the response provides. A rendering engine chosen from the response yields nextNodes
     * and parentNodes for that node against the widget's data, and only the first of each is used.
     * A null first next node returns at once, so the parent lookup is skipped for that response.
     */
    protected UGenEvent resolveEvent(UGenEvent originEvent,j_2 response){
        if(originEvent == null || response== null)return originEvent;
        UGenEvent event = new UGenEvent();
        RequestContext requestContext = originEvent.getWidget();
        if(requestContext == null)return originEvent;
        event.setEventType(originEvent.getEventType());
        j node = response.c();
        JSONObject eventData = buildParams(requestContext, event, node);
        com.bytedance.sdk.component.m.e.e templateRenderEngine = com.bytedance.sdk.component.m.e.n.INSTANCE.j(response.jk());
        List<j> nextNodes = templateRenderEngine.j(node,requestContext.getData(),new HashMap<>());
        event.setEventData(eventData);
        if(!nextNodes.isEmpty()){
            j next = nextNodes.get(0);
            if(next == null)return event;
            UGenEvent nextEvent = new UGenEvent();
            nextEvent.setEventData(buildParams(requestContext, nextEvent, next));
            nextEvent.setWidget(requestContext);

             event.setNextEvent(nextEvent);
        }
        List<j> parentNodes = templateRenderEngine.n(node,requestContext.getData(),new HashMap<>());

        if(!parentNodes.isEmpty()){
            j parent = parentNodes.get(0);
            if(parent == null)return event;
            UGenEvent parentEvent = new UGenEvent();
            parentEvent.setEventData(buildParams(requestContext, parentEvent, parent));
            parentEvent.setWidget(requestContext);

             event.setParentEvent(parentEvent);
        }
        return event;
    }
    /**
     * Sets the widget on the event as a side effect, except when the node is null, which returns
     * an empty object. For example, type "fade" with the map {alpha: "0.5"} gives
     * {"type":"fade","alpha":"0.5"}. A map key "type" is put later and overwrites the node's type.
     * A JSONException yields an empty object.
     */
    private JSONObject buildParams(RequestContext requestContext, UGenEvent event, j node) {
        JSONObject params ;
        try {
            params = new JSONObject();
            if(node == null)return params;
            Map<String, String> map = node.e();
            String type = node.j();
            event.setWidget(requestContext);
            params.put("type", type);
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            return params;
        } catch (JSONException e) {
            params = new JSONObject();
            return params;
        }
    }

}
