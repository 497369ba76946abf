/*
 * Holds one row's JSON data and its view type; the type must equal the hashCode of a template
 * child's id for the adapter to find a template.
 */
package dynamic.template.engine.core.recycler;

import org.json.JSONObject;

/**
 * <p>
 *     item data
 * </p>
 *
 */
public class TemplateItem {
    private JSONObject data;

    private int type;

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public TemplateItem(JSONObject data, int type) {
        this.data = data;
        this.type = type;
    }

    public TemplateItem() {

    }
}
