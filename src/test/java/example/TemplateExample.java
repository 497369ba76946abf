/*
 * Exercises the whole template path end to end. Widgets are registered, the engine builds a root
 * widget tree from TEMPLATE and the data, rows are added to the list afterwards, and the resulting
 * views are printed depth first. The title resolves to "Hello Ada". The total resolves to 7.5,
 * since count 3 exceeds 1 and 3 * 2.5 = 7.5.
 */
package example;

import animation.model.TemplateEngine;
import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.recycler.RecyclerComponent;
import dynamic.template.engine.core.recycler.TemplateItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example run by `mvn -B test -Dtest=TemplateExample`: builds a view tree from a template and
 * data, as a host app would, and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateExample {

    /**
     * The total text uses a conditional, so a cart count of 1 or less shows 0.
     */
    static final String TEMPLATE = """
            {"name": "Column", "id": "root", "attributes": {"width": "match_parent"},
             "children": [
               {"name": "Text", "id": "title", "attributes": {"text": "${'Hello ' + user.name}"}},
               {"name": "Text", "id": "total",
                "attributes": {"text": "${cart.count > 1 ? cart.count * cart.price : 0}"}},
               {"name": "RecyclerLayout", "id": "list", "attributes": {"layoutType": "list"},
                "children": [{"name": "Text", "id": "row", "attributes": {"text": "${'Item ' + name}"}}]}]}
            """;

    @Test
    public void run() throws Exception {
        Widgets.register();
        // org.json accepts single-quoted strings, which keeps the data readable inside Java
        // source.
        JSONObject data = new JSONObject("{'user':{'name':'Ada'},'cart':{'count':3,'price':2.5}}");
        TemplateEngine engine = new TemplateEngine(RuntimeEnvironment.getApplication());
        RequestContext<View> root = engine.createFromTemplate(new JSONObject(TEMPLATE), data, null);

        // Going through the raw RequestContext type lets the generically typed root be cast to
        // ColumnWidget; index 2 is the list, after the two texts.
        RecyclerComponent list = (RecyclerComponent) ((ColumnWidget) (RequestContext) root).getChildren().get(2);
        // Matches the "row" id of the list's row template.
        int rowType = "row".hashCode();
        list.addItems(Arrays.asList(new TemplateItem(new JSONObject("{'name':'tea'}"), rowType),
                new TemplateItem(new JSONObject("{'name':'cake'}"), rowType)));
        print(root.getView(), "");
    }

    /**
     * Prints one line per view, indenting two spaces per level and quoting a TextView's text.
     */
    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
