/*
 * Holds what one animation needs: an Android context, a source JSON object, a data JSON object and
 * a parameter map. All four are plain fields, set and read through accessors with no checks, so
 * each getter returns null until its setter has run.
 */
package animation.model;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class AnimationContext {
    private Context context;
    private JSONObject sourceJson;
    private JSONObject data;
    /**
     * Stores the map reference that was passed in, so later changes by the caller show through
     * getParams.
     */
    private Map<String, Object> params;

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONObject getSourceJson() {
        return sourceJson;
    }

    public void setSourceJson(JSONObject sourceJson) {
        this.sourceJson = sourceJson;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
