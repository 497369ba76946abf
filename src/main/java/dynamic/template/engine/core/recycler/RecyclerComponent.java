/*
 * Hosts a RecyclerView whose rows are built from this container's child templates. addComponent
 * files each child's template under the hashCode of its id, which is the view type a TemplateItem
 * must carry; setItems hands over the row list. render then builds a new RecyclerTemplateAdapter
 * wired with the stored listeners, templates and items, installs the layout manager and, on the
 * first render only, adds spacing and a TrackingScrollListener that forwards scroll events to
 * ComponentScrollListener. addItems appends rows after render and keeps its list index-aligned
 * with the adapter's, and setBindListener dereferences the adapter, so it needs render to have
 * run.
 */
package dynamic.template.engine.core.recycler;

import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.component.WidgetContainer;
import animation.model.TemplateNode;
import ugen.sdk.core.engine.util.ScreenUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 *      recycler component
 * </p>
 *
 */
public class RecyclerComponent extends WidgetContainer<RecyclerView> {

    /**
     * An item whose type is "header".hashCode() gets the template of the child with id "header"; a
     * type with no entry here has no template.
     */
    private Map<Integer, TemplateNode.ItemTemplate> templates = new HashMap<>();

    /**
     * The list passed to setItems, kept by reference; addItems appends to it, and the scroll
     * listener reads it by adapter position.
     */
    private List<TemplateItem> items;

    private RecyclerTemplateAdapter adapter;

    private RecyclerView.v layoutManager;

    private ItemVisibilityListener visibilityListener;

    /**
     * Set on the first render, which adds the item decoration and the scroll listener to the list
     * view; later renders add neither again.
     */
    private VisibleItemTracker itemTracker;

    /**
     * Receives events forwarded by the TrackingScrollListener added in render; onItemAttached
     * carries the TemplateItem found in items at the reported position.
     */
    public interface ComponentScrollListener {
        void onScrollIdle();
        void onScrolled(int dx, int dy);
        void onItemAttached(int pos, View view, TemplateItem item);
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    private ComponentScrollListener scrollListener;

    private RecyclerTemplateAdapter.NestedComponentMarker nestedMarker;

    public RecyclerComponent(Context context) {
        super(context);
    }

    public void setScrollListener(ComponentScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * <p>
     *     refresh item, notify refresh
     * </p>
     *
     */
    public void refreshItem(int index, Object object) {
        // Does nothing before render. The object is stored as the adapter's payload first, and the
        // adapter only calls its ItemBindListener for payloads whose toString equals that stored
        // one.
        if (adapter != null) {
            adapter.setPayload(object);
            adapter.j(index, object);
        }
    }

    /**
     * <p>
     *     set ItemBindListener
     * </p>
     *
     */
    public void setBindListener(RecyclerTemplateAdapter.ItemBindListener bindListener) {
        adapter.setBindListener(bindListener);
    }

    public void setVisibilityListener(ItemVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * <p>
     *     add new items to this recycler
     * </p>
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItems(List<TemplateItem> items) {
        // Empty or null input, or no adapter yet, leaves both lists untouched.
        if (adapter == null || items == null || items.isEmpty()) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // The old size is the start of the new range: with 5 rows and 3 added, adapter.j receives
        // 5 and 3.
        int lastIndex = this.items.size();
        // Both lists grow by the same rows, so positions the adapter reports still index
        // this.items.
        this.items.addAll(items);
        this.adapter.addItems(items);
        this.adapter.j(lastIndex, items.size());
    }

    @Override
    public void addComponent(RequestContext component) {
        if (component == null) {
            return;
        }
        mChildComponents.add(component);
        // Children without an id are kept as children but get no template, so no item type can
        // select them.
        if (component.getId() != null) {
            templates.put(component.getId().hashCode(), component.getNode());
        }
    }

    @Override
    public void bindData(JSONObject object) {
        super.bindData(object);
    }

    @Override
    public View createView() {
        return new RecyclerView(mContext);
    }

    /**
     * <p>
     *     set all item data
     * </p>
     *
     */
    public void setItems(List<TemplateItem> items) {
        // Must be non-null before render, because render copies it into the adapter with addAll.
        this.items = items;
    }

    @Override
    public void render() {
        super.render();
        // Each render replaces the adapter along with its own copy of the items, built fresh from
        // this.items.
        adapter = new RecyclerTemplateAdapter(mContext);
        adapter.setClickListener(mClickListener);
        adapter.setEventListener(mEventListener);
        adapter.setTouchListener(mTouchListener);
        adapter.setVisibilityListener(visibilityListener);
        adapter.setNestedMarker(nestedMarker);
        adapter.setTemplates(templates);
        adapter.addItems(items);
        // Without a layout manager (no layoutType, or "grid") the items form a vertical list too.
        mView.setLayoutManager(layoutManager != null ? layoutManager : new z(mContext));
        mView.setAdapter(adapter);
        if (itemTracker != null) {
            return;
        }

        // add items decoration
        mView.j(new ItemSpacingDecoration((int)ScreenUtils.dpToPx(mContext, 10.0F)));

        // visible track
        itemTracker = new VisibleItemTracker();
        mView.j(new TrackingScrollListener(itemTracker) {
            @Override
            public void onItemShown(int position, View view) {
                // Positions outside items, or any position before setItems, are dropped instead of
                // reaching the listener.
                if (scrollListener != null && position >= 0 && items != null && position < items.size()) {
                    TemplateItem data = items.get(position);
                    scrollListener.onItemAttached(position, view, data);
                }
            }

            @Override
            public void onItemScrolled(int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.onScrolled(dx, dy);
                }
            }

            @Override
            public void onStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onIdle() {
                if (scrollListener != null) {
                    scrollListener.onScrollIdle();
                }
            }
        });
    }

    @Override
    public void setAttributeValue(String key, String value) {
        super.setAttributeValue(key, value);
        switch (key) {
            case "layoutType":
                // Any value other than "grid", including null, gets z. "grid" leaves the layout
                // manager unset, and render falls back to z.
                if (!TextUtils.equals("grid", value)) {
                    layoutManager = new z(mContext);
                }
                break;
        }
    }

    @Override
    public void addComponent(RequestContext component, ViewGroup.LayoutParams layoutParams) {
        // The layout params are not used; the child is only recorded along with its template.
        mChildComponents.add(component);
        templates.put(component.getId().hashCode(), component.getNode());
    }

    @Override
    public WidgetContainer.LayoutParamsBuilder generateLayoutParams() {
        // A leaf whose parent is this component therefore gets no layout params builder in the
        // adapter's renderItem, so its attributes are not turned into layout params.
        return null;
    }

    /**
     * Layout params given to this component are ignored.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {

    }

    /**
     * <p>
     *     item decoration
     * </p>
     *
     */
    private static class ItemSpacingDecoration extends RecyclerView.kt implements RecyclerTemplateAdapter.ExposableItem {

        private int spacing;

        public ItemSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void j(Rect rect, View view, RecyclerView parent, RecyclerView.sl state) {
            super.j(rect, view, parent, state);
            // Left, right and bottom get the spacing on every row and top only when
            // parent.ca(view) returns 0, so adjacent rows are separated by one spacing, not two.
            rect.left = spacing;
            rect.right = spacing;
            rect.bottom = spacing;
            if (parent.ca(view) == 0) {
                rect.top = spacing;
            }
        }

        @Override
        public View getExposeView() {
            // VisibleItemTracker skips any ExposableItem whose expose view is null.
            return null;
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onHide() {

        }
    }
}
