/*
 * Renders a page whose "RecyclerLayout" node is a RecyclerComponent with logging listeners, then
 * checks item rendering, partial refresh, visibility tracking on scroll, re-rendering and the
 * adapter's rules. build registers the standard widgets and then a replacement RecyclerLayout
 * factory. That factory hands the component the shared firstItems list and routes show, hide,
 * scroll, state and attach events into log as strings. Items use "row".hashCode() as their type,
 * matching the id of the row template inside the list node.
 */
package dynamic.template.engine.core.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import animation.model.AnimationFactory;
import animation.model.AnimationRegistry;
import animation.model.TemplateEngine;
import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.component.WidgetContainer;
import example.Widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecyclerComponentTest {

    /**
     * The list's layoutType comes from the data's "layout" value; each row is 200 high and shows
     * its item's name.
     */
    static final String PAGE = """
            {"name": "Column", "children": [
              {"name": "RecyclerLayout", "id": "list", "attributes": {"layoutType": "${layout}", "height": "match_parent"},
               "children": [{"name": "Text", "id": "row", "attributes": {"text": "${name}", "height": "200"}}]}]}
            """;

    private final List<String> log = new ArrayList<>();
    private final List<TemplateItem> firstItems = new ArrayList<>();
    private TemplateEngine engine;

    private RecyclerComponent build(Context context, String layout) throws Exception {
        Widgets.register();
        // Registered after Widgets.register so this factory, not the standard one, builds the
        // list.
        AnimationRegistry.register(Collections.singletonList(new AnimationFactory("RecyclerLayout") {
            @Override
            public RequestContext create(Context context) {
                RecyclerComponent list = new RecyclerComponent(context);
                // firstItems is filled before build, so these are the items the list starts with.
                list.setItems(firstItems);
                list.setVisibilityListener(new ItemVisibilityListener() {
                    public void onShow(RequestContext<View> item) { log.add("show " + text(item)); }
                    public void onHide(RequestContext<View> item) { log.add("hide " + text(item)); }
                });
                list.setScrollListener(new RecyclerComponent.ComponentScrollListener() {
                    public void onScrollIdle() { log.add("idle"); }
                    public void onScrolled(int dx, int dy) { log.add("scrolled " + dy); }
                    public void onItemAttached(int pos, View view, TemplateItem item) {
                        log.add("attached " + pos + " " + item.getData().optString("name"));
                    }
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) { log.add("state " + newState); }
                });
                return list;
            }
        }));
        engine = new TemplateEngine(context);
        RequestContext<View> root = engine.createFromTemplate(new JSONObject(PAGE),
                new JSONObject().put("layout", layout), null);
        // The list is the first child of the root Column.
        return (RecyclerComponent) ((WidgetContainer<?>) root).getChildren().get(0);
    }

    private static String text(RequestContext<View> item) {
        return ((TextView) item.getView()).getText().toString();
    }

    private List<TemplateItem> items(int from, int to) throws Exception {
        List<TemplateItem> items = new ArrayList<>();
        for (int i = from; i < to; i++) {
            // The type is the hash of the row template's id, which is how an item finds its
            // template.
            items.add(new TemplateItem(new JSONObject().put("name", "n" + i), "row".hashCode()));
        }
        return items;
    }

    @Test
    public void listRendersItemsUpdatesAndTracksVisibility() throws Exception {
        firstItems.addAll(items(0, 3));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerComponent list = build(activity, "list");
        RecyclerView view = list.getView();
        assertTrue(view.getLayoutManager() instanceof z);
        // At build time only the first row is reported shown.
        assertEquals("[show n0]", log.toString());

        list.addItems(items(3, 7));
        activity.setContentView(list.getParent().getView());
        ShadowLooper.idleMainLooper();
        // Once attached and laid out, all seven rows are children, in item order.
        assertEquals(7, view.getChildCount());
        assertEquals("n5", ((TextView) view.getChildAt(5)).getText().toString());

        final List<Integer> bound = new ArrayList<>();
        list.setBindListener((holder, position) -> {
            assertSame(view.jk(position), holder);
            bound.add(position);
        });
        // Refreshing one item with a payload binds that position alone, with the holder the view
        // has for it.
        list.refreshItem(1, "price");
        assertEquals(Collections.singletonList(1), bound);

        log.clear();
        view.scrollBy(0, 420);
        // The log order is the state change, the scroll, the return to state 0, then the
        // visibility change and attach, then idle.
        assertEquals("[state 1, scrolled 420, state 0, show n2, attached 2 n2, idle]", log.toString());
        // n2 is still 65% visible, but n3 lies nearer the reference line (screen height / 2.3).
        log.clear();
        view.scrollBy(0, 80);
        assertEquals("[state 1, scrolled 80, state 0, hide n2, show n3, attached 3 n3, idle]", log.toString());

        // A refresh renders the list again: it keeps one spacing (10dp) and one scroll listener.
        engine.refreshData(new JSONObject().put("layout", "list"));
        ShadowLooper.idleMainLooper();
        assertEquals(10, view.getChildAt(0).getLeft());
        log.clear();
        view.scrollBy(0, -10);
        // One "scrolled" and one "idle" entry show the re-render did not add a second scroll
        // listener.
        assertEquals(1, Collections.frequency(log, "scrolled -10"));
        assertEquals(1, Collections.frequency(log, "idle"));
    }

    @Test
    public void visibilityThresholdAndAdapterRules() throws Exception {
        firstItems.addAll(items(0, 5));
        RecyclerComponent list = build(RuntimeEnvironment.getApplication(), "list");
        View root = list.getParent().getView();
        // The root is measured and laid out at 1080 by 600 without being attached to a window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 600);
        // Detached, every item is as far from the reference line, so the first one visible enough
        // (60%) wins: n0 at 65%, then n1 once n0 is down to 50%.
        list.getView().scrollBy(0, 80);
        list.getView().scrollBy(0, 30);
        assertEquals("[attached 0 n0, attached 1 n1]", attached());
        // "grid" falls back to the vertical list as well.
        RecyclerView grid = build(RuntimeEnvironment.getApplication(), "grid").getView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        // The second row starting at 220, below the first, shows rows stacked one per line rather
        // than in columns.
        assertEquals(220, grid.getChildAt(1).getTop());

        RecyclerTemplateAdapter adapter = new RecyclerTemplateAdapter(RuntimeEnvironment.getApplication());
        // With no templates, the unknown type 42 gets an EmptyViewHolder.
        adapter.setTemplates(new HashMap<>());
        RecyclerView.o holder = adapter.j(list.getView(), 42);
        assertTrue(holder instanceof RecyclerTemplateAdapter.EmptyViewHolder);
        final List<Integer> bound = new ArrayList<>();
        adapter.setBindListener((h, position) -> bound.add(position));
        adapter.setPayload("price");
        adapter.j(holder, 3, Collections.singletonList("title"));
        adapter.j(holder, 4, Collections.singletonList("price"));
        // With payload "price" set, a bind carrying "title" is skipped and only position 4,
        // carrying "price", reaches the listener.
        assertEquals(Collections.singletonList(4), bound);
    }

    private String attached() {
        // Keeps only the "attached" entries, so checks ignore scroll and visibility noise.
        List<String> attached = new ArrayList<>();
        for (String entry : log) {
            if (entry.startsWith("attached")) {
                attached.add(entry);
            }
        }
        return attached.toString();
    }
}
