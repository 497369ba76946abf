/*
 * Base for template widgets. The subclass builds the native view once in the constructor,
 * setAttributeValue records the sizes and the raw tap event, and render wires the view's click and
 * touch callbacks to the click, event and touch listener fields. Those fields are read only when a
 * tap or touch arrives, so listeners set after render still take effect. Layout params, parent,
 * bound data and template metadata are held here for the engine and containers to read back.
 */
package dynamic.template.engine.core.component;

import animation.model.AnimationContext;
import animation.model.ClickListener;
import animation.model.MotionEventListener;
import animation.model.TemplateNode;
import animation.model.UGenEvent;
import animation.model.UGenEventHandler;
import animation.model.WidgetLifeListener;
import ugen.sdk.core.engine.util.ScreenUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A widget of the template tree: the native view made by createView plus the template values it
 * was built from. Width and height come from the "width" and "height" attributes; a tap event is
 * declared by the "onTap" attribute, a JSON object with a "type".
 */
public abstract class RequestContext<V extends View> {

    /**
     * Supplies display density to parseSize.
     */
    protected Context mContext;
    protected V mView;
    protected ClickListener mClickListener;
    protected UGenEventHandler mEventListener;
    protected MotionEventListener mTouchListener;

    private String id;
    private String name;
    private JSONObject templateInfo;
    private TemplateNode.ItemTemplate node;
    private AnimationContext ugenContext;
    private WidgetContainer parent;
    private JSONObject data;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Both start as WRAP_CONTENT and keep their last good value when a later size string fails to
     * parse.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Kept as the raw attribute text and parsed into JSON only when a tap happens.
     */
    private String tapEvent;
    /**
     * When this is set before render, render installs no touch listener on the view.
     */
    private boolean onlyTap;

    @SuppressWarnings("unchecked")
    public RequestContext(Context context) {
        mContext = context;
        // createView runs inside this superclass constructor, before a subclass's own field
        // initializers have run. It may return null, which isAvailable then reports.
        mView = (V) createView();
    }

    public abstract View createView();

    /**
     * "match_parent" and "wrap_content" map to the layout constants, a number is taken in dp, and
     * anything else gives the fallback.
     */
    static int parseSize(Context context, String value, int fallback) {
        if ("match_parent".equals(value)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if ("wrap_content".equals(value)) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        try {
            // Example: "50" at density 2 gives 100 pixels, and the int cast truncates any
            // fraction. Null or non-numeric text makes parseFloat throw a RuntimeException and
            // yields the fallback.
            return (int) ScreenUtils.dpToPx(context, Float.parseFloat(value));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * Keys other than the three below are ignored. Each size passes its current value as the
     * fallback, so "abc" for width leaves an earlier width in place.
     */
    public void setAttributeValue(String key, String value) {
        switch (key) {
            case "width":
                width = parseSize(mContext, value, width);
                break;
            case "height":
                height = parseSize(mContext, value, height);
                break;
            case "onTap":
                tapEvent = value;
                break;
        }
    }

    /**
     * Wires the view: a tap reaches the click listener and, when "onTap" declares an event, the
     * event listener; touches reach the touch listener unless only taps are wanted.
     */
    public void render() {
        if (mView == null) {
            return;
        }
        // The click listener is called first, then the event listener, each only if it is set at
        // tap time. A tap with no valid onTap event still reaches the click listener.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onWidgetClick(RequestContext.this);
                }
                // Parsed anew on every tap, so a changed onTap value applies without rewiring the
                // view.
                JSONObject event = parseEvent(tapEvent);
                if (event != null && mEventListener != null) {
                    UGenEvent ugenEvent = new UGenEvent();
                    ugenEvent.setWidget(RequestContext.this);
                    ugenEvent.setEventData(event);
                    // The event is sent without params or a callback.
                    mEventListener.onEvent(ugenEvent, null, null);
                }
            }
        });
        if (onlyTap) {
            return;
        }
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mTouchListener != null) {
                    mTouchListener.onMotionEvent(RequestContext.this, event);
                }
                // Returning false leaves the touch unconsumed, so the view's own handling,
                // including the click callback above, still runs.
                return false;
            }
        });
    }

    private static JSONObject parseEvent(String value) {
        // Examples: '{"type":"open","url":"x"}' is returned as is, while '{"url":"x"}', "not
        // json", null or "" give null, so no event is sent.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            JSONObject event = new JSONObject(value);
            return event.has("type") ? event : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void registerWidgetLifeListener(final WidgetLifeListener listener) {
        // Needs a non-null view, because there is no null check here as there is in render. Each
        // call adds one more attach listener.
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAttach();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onDetach();
            }
        });
    }

    /**
     * False when createView returned null, in which case render does nothing.
     */
    public boolean isAvailable() {
        return mView != null;
    }

    public void bindData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    public V getView() {
        return mView;
    }

    /**
     * A view that already has params, such as those its container gave it, takes the new width
     * and height into them, so the container's own params type is kept.
     */
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Stored even when the view is null, and getLayoutParams returns this object rather than
        // the view's.
        this.layoutParams = layoutParams;
        if (mView != null && layoutParams != null) {
            // The view's existing params object is changed in place and set again, which also
            // requests a new layout pass.
            ViewGroup.LayoutParams current = mView.getLayoutParams();
            if (current != null) {
                current.width = layoutParams.width;
                current.height = layoutParams.height;
            }
            mView.setLayoutParams(current != null ? current : layoutParams);
        }
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setOnlyTap(boolean onlyTap) {
        this.onlyTap = onlyTap;
    }

    public void setUGOnClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setUGenEventListener(UGenEventHandler eventListener) {
        mEventListener = eventListener;
    }

    public void setUGenTouchListener(MotionEventListener touchListener) {
        mTouchListener = touchListener;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject getTemplateInfo() {
        return templateInfo;
    }

    public void setTemplateInfo(JSONObject templateInfo) {
        this.templateInfo = templateInfo;
    }

    public TemplateNode.ItemTemplate getNode() {
        return node;
    }

    public void setNode(TemplateNode.ItemTemplate node) {
        this.node = node;
    }

    public void setUGenContext(AnimationContext ugenContext) {
        this.ugenContext = ugenContext;
    }

    public WidgetContainer getParent() {
        return parent;
    }

    public void setParent(WidgetContainer parent) {
        this.parent = parent;
    }
}
