/*
 * Drives TemplateEngine end to end under Robolectric at xhdpi, where a "${size}" of 50 becomes 100
 * pixels. The tests build view trees from JSON templates and data and check that unknown or
 * nameless nodes are dropped. They re-evaluate expressions after refreshData and refreshLayout,
 * follow taps and touches to the engine's listeners, and check the rules for registered and
 * recycler containers. setUp registers the example widgets before each new engine is made.
 */
package animation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.component.WidgetContainer;
import dynamic.template.engine.core.recycler.RecyclerComponent;
import dynamic.template.engine.core.recycler.TemplateItem;
import example.ColumnWidget;
import example.Widgets;
import ugen.sdk.core.engine.event.EventDispatcher;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TemplateEngineTest {

    /**
     * The Unknown and nameless children are expected to produce no view, leaving two Text
     * children. The first has an id expression, a data-driven width and an onTap object; the
     * second has an arithmetic expression.
     */
    static final String PAGE = """
            {"name": "Column", "id": "root", "attributes": {"width": "match_parent"},
             "children": [
               {"name": "Text", "id": "${ids.title}",
                "attributes": {"text": "${user.name}", "width": "${size}", "height": "wrap_content",
                               "onTap": {"type": "open", "url": "x"}}},
               {"name": "Unknown", "id": "gone"},
               {"id": "nameless"},
               {"name": "Text", "id": "age", "attributes": {"text": "${user.age + 1}"}}]}
            """;

    private TemplateEngine engine;
    private final List<String> calls = new ArrayList<>();
    /**
     * Set by the life listener to the widget named in its most recent event.
     */
    private RequestContext refreshed;

    @Before
    public void setUp() {
        Widgets.register();
        engine = new TemplateEngine(RuntimeEnvironment.getApplication());
    }

    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    /** Measures and lays the tree out as showing it does, and returns its first child. */
    private static View laidOut(RequestContext<View> root) {
        View view = root.getView();
        // An exact 1000 by 1000 pass, so each child's measured width can be read after layout.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 1000, 1000);
        return ((ViewGroup) view).getChildAt(0);
    }

    private static String text(RequestContext<View> root, int index) {
        return ((TextView) ((ViewGroup) root.getView()).getChildAt(index)).getText().toString();
    }

    @Test
    public void createFromTemplateBuildsTheViewTreeFromTheData() throws Exception {
        // Here age 36 renders as "37" and size 50 becomes 100 pixels.
        JSONObject data = json("{'user': {'name': 'Ada', 'age': 36}, 'ids': {'title': 't1'}, 'size': 50}");
        RequestContext<View> root = engine.createFromTemplate(json(PAGE), data, null);

        LinearLayout layout = (LinearLayout) root.getView();
        assertEquals(2, layout.getChildCount());
        assertEquals("Ada", text(root, 0));
        assertEquals("37", text(root, 1));
        RequestContext first = ((WidgetContainer<?>) root).getChildren().get(0);
        assertEquals("t1", first.getId());
        // The widget's own width and its view's layout params are expected to agree.
        assertEquals(100, first.getWidth());
        assertEquals(100, layout.getChildAt(0).getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, layout.getChildAt(0).getLayoutParams().height);
        assertEquals(100, laidOut(root).getWidth());

        AnimationContext context = new AnimationContext();
        context.setData(data);
        engine.setTemplate("page", context);
        // Expected to resolve against the data given to setTemplate under "page".
        RequestContext<View> fromJson = engine.createFromJson(json(PAGE));
        assertEquals(2, ((ViewGroup) fromJson.getView()).getChildCount());
        assertEquals("Ada", text(fromJson, 0));
        assertEquals(100, ((ViewGroup) fromJson.getView()).getChildAt(0).getLayoutParams().width);
        // A childless container keeps its layout attributes too.
        RequestContext<View> empty = engine.createFromJson(json("{'name': 'Column', 'children': ["
                + "{'name': 'Column', 'attributes': {'width': '${size}'}}]}"));
        // The inner childless Column is 50 dp wide, so 100 pixels after layout.
        assertEquals(100, laidOut(empty).getWidth());
        // Building from a parsed node is expected to give the same tree as building from JSON.
        RequestContext<View> fromNode = engine.createFromNode(new TemplateNode.ItemTemplate(json(PAGE)));
        assertEquals("37", text(fromNode, 1));
    }

    @Test
    public void refreshDataRebindsAndNotifiesTheLifeListener() throws Exception {
        engine.setLifeListener(recorder());
        RequestContext<View> root = engine.createFromTemplate(json(PAGE), json("{'user': {'name': 'Ada', 'age': 1}, 'size': 50}"), null);
        assertEquals("[preCreate, postCreate]", calls.toString());
        assertEquals(100, laidOut(root).getWidth());

        calls.clear();
        JSONObject next = json("{'user': {'name': 'Bob', 'age': 41}, 'size': 80}");
        // refreshData rebinds the existing tree: preUpdate fires, then an event of type 0 naming
        // the root, and size 80 gives 160 pixels.
        engine.refreshData(next);
        assertEquals("[preUpdate, event 0]", calls.toString());
        assertSame(root, refreshed);
        assertEquals(160, laidOut(root).getWidth());
        assertEquals("Bob", text(root, 0));
        assertEquals("42", text(root, 1));
        // The new data object itself is bound rather than a copy, which is why the edits below
        // show up.
        assertSame(next, ((WidgetContainer<?>) root).getChildren().get(1).getData());

        next.getJSONObject("user").put("age", 9);
        next.put("size", 30);
        // refreshLayout re-evaluates against the edited data, so age 9 becomes "10" and size 30
        // becomes 60 pixels.
        engine.refreshLayout(root);
        assertEquals("10", text(root, 1));
        assertEquals(60, laidOut(root).getWidth());
    }

    @Test
    public void tapsAndTouchesReachTheListeners() throws Exception {
        final List<Object> seen = new ArrayList<>();
        // Clicks, touches and events are recorded into one list; a tap is expected to add the
        // widget and then the onTap event.
        engine.setClickListener(widget -> seen.add(widget));
        engine.setTouchListener((widget, ev) -> seen.add("touch " + widget.getId()));
        engine.setLifeListener(new UGenEventHandler() {
            @Override
            public void onEvent(UGenEvent event, Params params, Callback callback) {
                seen.add(event);
            }

            @Override
            public void onUGenEvent(RequestContext requestContext, String eventType, EventDispatcher.Listener callback) {
            }
        });
        JSONObject data = json("{'user': {'name': 'Ada'}, 'ids': {'title': 't1'}}");
        RequestContext<View> root = engine.createFromTemplate(json(PAGE), data, null);
        RequestContext first = ((WidgetContainer<?>) root).getChildren().get(0);

        // performClick runs the click callback that render installed.
        first.getView().performClick();
        assertSame(first, seen.get(0));
        UGenEvent event = (UGenEvent) seen.get(1);
        assertSame(first, event.getWidget());
        assertEquals("open", event.getEventData().getString("type"));

        seen.clear();
        ((WidgetContainer<?>) root).getChildren().get(1).getView().performClick();
        // The age text has no onTap, so only the click listener fires.
        assertEquals(1, seen.size());

        seen.clear();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1, 1) reaches the touch listener, which records the widget id
        // taken from the data.
        first.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("[touch t1]", seen.toString());
    }

    @Test
    public void containerRules() throws Exception {
        // Registers a Swiper backed by ColumnWidget, so the template can use it as a container.
        AnimationRegistry.register(Collections.singletonList(new AnimationFactory("Swiper") {
            @Override
            public RequestContext create(Context context) {
                return new ColumnWidget(context);
            }
        }));
        // A Swiper with two children keeps both; a childless RecyclerLayout takes the template's
        // valid items, and an item template may be a container.
        String template = "{'name': 'Column', 'children': ["
                + "{'name': 'Swiper', 'children': [{'name': 'Text'}, {'name': 'Text'}]},"
                + "{'name': 'RecyclerLayout', 'id': 'list', 'attributes': {'layoutType': 'list'}}],"
                + "'items': [{'name': 'Text', 'id': 'a'}, {'name': 'Nope'},"
                + "{'name': 'Column', 'id': 'b', 'children': [{'name': 'Text', 'attributes': {'height': '30'}}]}]}";
        // An empty data object is enough here because the template uses no expressions.
        RequestContext<View> root = engine.createFromTemplate(json(template), json("{}"), null);
        List<RequestContext> children = ((WidgetContainer<?>) root).getChildren();
        assertEquals(2, ((ViewGroup) children.get(0).getView()).getChildCount());
        RecyclerComponent list = (RecyclerComponent) children.get(1);
        // Of the three items, "Nope" is dropped, leaving two.
        assertEquals(2, list.getChildren().size());
        // The item's second argument is the hash of the id "b", and the expected layout matches
        // the Column item whose child is 30 dp high.
        list.addItems(Collections.singletonList(new TemplateItem(json("{}"), "b".hashCode())));
        engine.refreshLayout(root);
        laidOut(root);
        ViewGroup item = (ViewGroup) list.getView().getChildAt(0);
        // 30 dp at xhdpi is 60 pixels.
        assertEquals(60, item.getChildAt(0).getHeight());

        // An unknown root name or a null node yields null rather than a tree.
        assertNull(engine.createFromTemplate(json("{'name': 'Nope'}"), json("{}"), null));
        assertNull(engine.createFromNode(null));
    }

    /**
     * Records lifecycle calls in order and keeps the widget from each event; the other callbacks
     * do nothing.
     */
    private WidgetLifeListener recorder() {
        return new WidgetLifeListener() {
            public void onPreCreate() { calls.add("preCreate"); }
            public void onPostCreate() { calls.add("postCreate"); }
            public void onEvent(AnimationInfo info) {
                calls.add("event " + info.getType());
                refreshed = info.getRequestContext();
            }
            public void onPreUpdate() { calls.add("preUpdate"); }
            public void onAttach() { }
            public void onShow() { }
            public void onVisibilityChanged(boolean isVisible) { }
            public void onResume() { }
            public void onPause() { }
            public void onRefresh() { }
            public void onDetach() { }
            public void onDestroy() { }
        };
    }
}
