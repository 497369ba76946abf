/*
 * Builds list rows from component templates and binds each TemplateItem's JSON data into them. For
 * a view type it looks up the template, builds a component tree with a new TemplateEngine and
 * wraps the root view in a TemplateViewHolder, or in an EmptyViewHolder when no component results.
 * A full bind first pushes the data into every component of the tree, then renders it, resolving
 * "${...}" attribute values on leaf components; a payload bind only calls ItemBindListener for
 * payloads matching the one set with setPayload. View holders also act as ExposableItem, which
 * lets VisibleItemTracker report rows to the ItemVisibilityListener.
 */
package dynamic.template.engine.core.recycler;

import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.component.WidgetContainer;
import dynamic.template.engine.core.expression.TemplateValueResolver;
import animation.model.UGenEventHandler;
import animation.model.ClickListener;
import animation.model.MotionEventListener;
import animation.model.TemplateEngine;
import animation.model.TemplateNode;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 *     recycler template adapter
 * </p>
 *
 */
public class RecyclerTemplateAdapter extends RecyclerView.j<RecyclerView.o> {

    // exposable item
    public interface ExposableItem {
        /**
         * Null means the row has no view to measure, and VisibleItemTracker then skips it.
         */
        View getExposeView();
        void onHide();
        void onShow();
    }

    public interface ItemBindListener {
        /**
         * Called only from the payload bind, never from a full bind.
         */
        void onBind(RecyclerView.o holder, int position);
    }

    // nested component marker
    public interface NestedComponentMarker {
    }

    private List<TemplateItem> items;

    /**
     * Compared through toString, so an Integer 7 here matches a String "7" payload.
     */
    private Object payload;

    private Context context;

    private ClickListener clickListener;

    private ItemVisibilityListener visibilityListener;

    private ItemBindListener bindListener;

    /**
     * Shared with RecyclerComponent, which fills it; a viewType missing from it yields a null
     * template for createFromNode.
     */
    private Map<Integer, TemplateNode.ItemTemplate> templates;

    /**
     * Lets the position-0 bind report onShow only once per adapter; RecyclerComponent builds a new
     * adapter on each render.
     */
    private boolean firstItemPending = true;

    private UGenEventHandler eventListener;

    private NestedComponentMarker nestedMarker;

    private MotionEventListener touchListener;

    public RecyclerTemplateAdapter(Context context) {
        this.context = context;
    }

    public void setEventListener(UGenEventHandler eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * <p>
     *     bind template values recursively
     * </p>
     *
     */
    public void bindRecursive(JSONObject data, RequestContext component) {
        if (component == null) {
            return;
        }
        // Depth-first with the parent before its children; containers and leaves receive the same
        // data object, and only containers recurse.
        if (component instanceof WidgetContainer) {
            component.bindData(data);

            // bind children
            List<RequestContext> children = ((WidgetContainer<?>)component).getChildren();
            if (children != null && children.size() > 0) {
                for (RequestContext child : children) {
                    bindRecursive(data, child);
                }
            }
        } else {
            component.bindData(data);
        }
    }

    /**
     * <p>
     *     render template component recursively
     * </p>
     *
     */
    @SuppressWarnings("rawtypes")
    public void renderItem(Context context, JSONObject data, RequestContext component) {
        if (component == null) {
            return;
        }
        // Containers render without reading their own templateInfo; only leaves have attribute
        // values resolved against the data. A container renders before its children.
        if (component instanceof WidgetContainer) {
            component.setUGOnClickListener(clickListener);
            component.setUGenEventListener(eventListener);
            component.setOnlyTap(true);
            component.render();

            // render children
            List<RequestContext> children = ((WidgetContainer<?>)component).getChildren();
            if (children != null && children.size() > 0) {
                for (RequestContext child : children) {
                    renderItem(context, data, child);
                }
            }
        } else {
            JSONObject templateInfo = component.getTemplateInfo();
            // Each key is an attribute name and its value the raw template string; optString turns
            // non-string values into text before resolving.
            Iterator<String> keys = templateInfo.keys();
            WidgetContainer parent = component.getParent();
            WidgetContainer.LayoutParamsBuilder builder = null;
            if (parent != null) {
                builder = parent.generateLayoutParams();
            }
            while (keys.hasNext()) {
                String key = keys.next();
                String templateValue = templateInfo.optString(key);
                // A plain value such as "16" passes through unchanged; a "${...}" value is
                // evaluated, and a failed evaluation gives null, which is still passed to
                // setAttributeValue and the builder.
                String value = TemplateValueResolver.resolveTemplateValue(templateValue, data);
                component.setAttributeValue(key, value);
                // Set inside the loop, so a leaf whose templateInfo has no keys gets neither
                // listener.
                component.setUGOnClickListener(clickListener);
                component.setUGenEventListener(eventListener);
                // set layout parent
                if (builder != null) {
                    // Only runs when the parent produced a builder; RecyclerComponent's
                    // generateLayoutParams returns null.
                    builder.setLayoutParams(context, key, value);
                }
            }
            component.setOnlyTap(true);
            component.render();
        }
    }

    /**
     * <p>
     *     set touch event listener
     * </p>
     *
     */
    public void setTouchListener(MotionEventListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * <p>
     *     set click event listener
     * </p>
     *
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * <p>
     *     set visibility listener
     * </p>
     *
     */
    public void setVisibilityListener(ItemVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * <p>
     *     set notify payload
     * </p>
     *
     */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setNestedMarker(NestedComponentMarker nestedMarker) {
        this.nestedMarker = nestedMarker;
    }

    /**
     * <p>
     *     set item bind listener info
     * </p>
     *
     */
    public void setBindListener(ItemBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setTemplates(Map<Integer, TemplateNode.ItemTemplate> templates) {
        this.templates = templates;
    }

    public void addItems(List<TemplateItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // The list must not be null; its items are copied into the adapter's own list, so later
        // changes to the caller's list are not seen here.
        this.items.addAll(items);
    }

    /**
     * Keeps the row's root component, which bind and render work on, and the engine that built it.
     */
    public class TemplateViewHolder extends RecyclerView.o implements ExposableItem {

        RequestContext item;

        TemplateEngine engine;

        TemplateViewHolder(View itemView) {
            super(itemView);
        }

        public RequestContext getItem() {
            return item;
        }

        public void setEngine(TemplateEngine engine) {
            this.engine = engine;
        }

        public void setItem(RequestContext item) {
            this.item = item;
        }

        @Override
        public View getExposeView() {
            return item.getView();
        }

        @Override
        public void onShow() {
            // Reads the adapter's listener at call time, so a listener set after holders exist
            // still receives events.
            if (visibilityListener != null) {
                visibilityListener.onShow(item);
            }
        }

        @Override
        public void onHide() {
            if (visibilityListener != null) {
                visibilityListener.onHide(item);
            }
        }
    }

    public class EmptyViewHolder extends RecyclerView.o {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.o j(ViewGroup parent, int viewType) {
        // viewType is the value j(int) returned, that is the TemplateItem's type.
        TemplateNode.ItemTemplate template = templates.get(viewType);
        TemplateEngine engine = new TemplateEngine(context);
        RequestContext<View> component = engine.createFromNode(template);
        engine.refreshLayout(component);

        // empty view holder
        if (component == null) {
            // A bare View placeholder; the full bind ignores it because it is not a
            // TemplateViewHolder.
            return new EmptyViewHolder(new View(context));
        }
        // set basic layout params
        component.setLayoutParams(new ViewGroup.LayoutParams(component.getWidth(), component.getHeight()));
        View componentView = component.getView();
        TemplateViewHolder viewHolder = new TemplateViewHolder(componentView);
        viewHolder.setItem(component);
        viewHolder.setEngine(engine);
        return viewHolder;
    }

    @Override
    public int j(int position) {
        // Both the type lookup and the count read the list filled by addItems, so addItems must
        // run before the adapter is used.
        return items.get(position).getType();
    }

    @Override
    public void j(RecyclerView.o holder, int position, List<Object> payloads) {
        // No payloads means a full rebind.
        if (payloads == null || payloads.isEmpty()) {
            j(holder, position);
            return;
        }
        // Each payload whose toString equals the stored one calls onBind once, so two matching
        // payloads call it twice; non-matching payloads leave the row as it is.
        for (Object payloadObj : payloads) {
            if (payloadObj != null
                    && payload != null
                    && TextUtils.equals(payloadObj.toString(), payload.toString())) {
                if (bindListener != null) {
                    bindListener.onBind(holder, position);
                }
            }
        }
    }

    @Override
    public void j(RecyclerView.o holder, int position) {
        if (holder == null) {
            return;
        }
        TemplateItem item = items.get(position);
        if (item == null) {
            return;
        }
        if (holder instanceof TemplateViewHolder) {
            JSONObject data = item.getData();
            TemplateViewHolder viewHolder = (TemplateViewHolder)holder;
            // Layout params are rebuilt from the component's width and height on every full bind,
            // as at creation.
            viewHolder.item.setLayoutParams(new ViewGroup.LayoutParams(viewHolder.item.getWidth(), viewHolder.item.getHeight()));
            // Data is bound before rendering so that render runs after each component has received
            // this row's data.
            bindRecursive(data, viewHolder.getItem());
            renderItem(context, data, viewHolder.getItem());
            // first item should notify show
            if (position == 0 && visibilityListener != null && firstItemPending) {
                // Only position 0 is reported here, and only on its first bind while a visibility
                // listener is set.
                firstItemPending = false;
                visibilityListener.onShow(viewHolder.item);
            }
        }
    }

    @Override
    public int j() {
        return items.size();
    }
}
