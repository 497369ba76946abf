package animation.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A parsed template. The template JSON is the root item ("name", "id", "attributes",
 * "children"); its "items" are the item templates of a RecyclerLayout without children.
 */
public class TemplateNode {

    private ItemTemplate rootItem;
    private List<ItemTemplate> items;

    public TemplateNode(JSONObject template, JSONObject data) {
        this(template, data, null);
    }

    /**
     * The data and config are not part of the parsed tree: attribute values are resolved against
     * the data when widgets are built.
     */
    public TemplateNode(JSONObject template, JSONObject data, JSONObject config) {
        if (template != null) {
            rootItem = new ItemTemplate(template);
            items = ItemTemplate.parseList(template.optJSONArray("items"));
        }
    }

    /**
     * An item can be built when it names a widget.
     */
    public static boolean isValid(ItemTemplate item) {
        return item != null && !TextUtils.isEmpty(item.getName());
    }

    public ItemTemplate getRootItem() {
        return rootItem;
    }

    public List<ItemTemplate> getItems() {
        return items;
    }

    /**
     * Templates declare no gestures, so there is no motion listener to hand on.
     */
    public MotionEventListener getMotionEventListener() {
        return null;
    }

    /**
     * One node of the template: the widget name, its id, its attributes and its children.
     */
    public static class ItemTemplate {
        private String name;
        private String id;
        private JSONObject templateInfo;
        private List<ItemTemplate> children;

        public ItemTemplate(JSONObject json) {
            name = json.optString("name");
            id = json.optString("id", null);
            templateInfo = json.optJSONObject("attributes");
            if (templateInfo == null) {
                templateInfo = new JSONObject();
            }
            children = parseList(json.optJSONArray("children"));
        }

        /**
         * Entries that are not JSON objects are skipped.
         */
        static List<ItemTemplate> parseList(JSONArray array) {
            List<ItemTemplate> list = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject child = array.optJSONObject(i);
                if (child != null) {
                    list.add(new ItemTemplate(child));
                }
            }
            return list;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public JSONObject getTemplateInfo() {
            return templateInfo;
        }

        public List<ItemTemplate> getChildren() {
            return children;
        }
    }
}
