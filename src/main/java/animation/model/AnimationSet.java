/*
 * Turns a JSON animation description into an AnimationSet of shared settings plus one
 * AnimatorModel per entry of "animators". Each entry is built by AnimatorModel.create. Both levels
 * read "loop" the same way and resolve "startDelay" as a template value against the request's data
 * before parsing it. Translate values are converted from dp to pixels when the request's view
 * gives a context. The string overload parses the text first, and the two-argument JSONObject
 * overload passes no parent.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.expression.TemplateValueResolver;
import ugen.sdk.core.engine.util.ColorParser;
import ugen.sdk.core.engine.util.JsonUtils;
import ugen.sdk.core.engine.util.ParseUtils;
import ugen.sdk.core.engine.util.ScreenUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnimationSet {
    private String ordering;
    private float loop;
    private long duration;
    private long startDelay;
    private String loopMode;
    private List<AnimatorModel> animators;

    /**
     * A null or empty string returns null, and text that is not a JSON object prints its stack
     * trace and returns null instead of throwing.
     */
    public static AnimationSet parse(String jsonObject, RequestContext requestContext) {
        if (TextUtils.isEmpty(jsonObject))
            return null;
        try {
            return parse(new JSONObject(jsonObject), requestContext);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * requestContext must be non-null, since getData is called on it for startDelay. When
     * "animators" is absent, the animators field stays null rather than becoming an empty list.
     */
    public static AnimationSet parse(JSONObject jsonObject, JSONObject parent,  RequestContext requestContext) {
        if(jsonObject == null) return null;
        AnimationSet model = new AnimationSet();
        model.setOrdering(jsonObject.optString("ordering"));
        // For example, "infinite" gives -1 and "2.5" gives 2.5. A missing key yields "", and
        // Float.parseFloat("") throws, so the loop becomes 0.
        String loop = jsonObject.optString("loop");
        if(TextUtils.equals("infinite",loop)){
            model.setLoop(-1);
        }else{
            try {
                model.setLoop(Float.parseFloat(loop));
            }catch (NumberFormatException e){
                model.setLoop(0);
            }
        }
        model.setDuration(jsonObject.optLong("duration",0));
        // The startDelay text is resolved against the request data first, so it may be a template
        // expression. The result goes to ParseUtils.parseLong with 0 as its second argument.
        model.setStartDelay(ParseUtils.parseLong(TemplateValueResolver.resolveTemplateValue(jsonObject.optString("startDelay"),requestContext.getData()),0));
        model.setLoopMode(jsonObject.optString("loopMode"));
        JSONArray animators = jsonObject.optJSONArray("animators");
        if(animators != null){
            List<AnimatorModel> models = new ArrayList<>();
            for (int i = 0; i < animators.length();i++){
                // optJSONObject gives null for a non-object entry. With no parent, create then
                // returns null and that null is added to the list.
                JSONObject child = animators.optJSONObject(i);
                if(parent!=null)
                    JsonUtils.merge(parent,child);
                models.add(AnimatorModel.create(child,requestContext));
            }
            model.setAnimators(models);
        }

        return model;
    }

    public static AnimationSet parse(JSONObject jsonObject, RequestContext requestContext) {
        return parse(jsonObject,null,requestContext);
    }

    public String getLoopMode() {
        return loopMode;
    }

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public List<AnimatorModel> getAnimators() {
        return animators;
    }

    public void setAnimators(List<AnimatorModel> animators) {
        this.animators = animators;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public float getLoop() {
        return loop;
    }

    public void setLoop(float loop) {
        this.loop = loop;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public String getOrdering() {
        return ordering;
    }

    /**
     * One animated property of the set. valueFrom and valueTo hold plain floats, pixels for
     * translate types, or parsed color ints. The optional values array holds keyframe values with
     * the same conversion.
     */
    public  static class AnimatorModel{
        private String type;
        private long duration;
        private long startDelay;
        private float loop;
        private float valueFrom;
        private float valueTo;
        private String interpolator;
        private String loopMode;
        private float[] values;
        private String rippleColor;

        public void setValues(float[] values) {
            this.values = values;
        }

        public float [] getValues() {
            return values;
        }

        public String getInterpolator() {
            return interpolator;
        }

        public void setInterpolator(String interpolator) {
            this.interpolator = interpolator;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getStartDelay() {
            return startDelay;
        }

        public void setStartDelay(long startDelay) {
            this.startDelay = startDelay;
        }

        public float getLoop() {
            return loop;
        }

        public void setLoop(float loop) {
            this.loop = loop;
        }

        public float getValueFrom() {
            return valueFrom;
        }

        public void setValueFrom(float valueFrom) {
            this.valueFrom = valueFrom;
        }

        public float getValueTo() {
            return valueTo;
        }

        public void setValueTo(float valueTo) {
            this.valueTo = valueTo;
        }

        public void setLoopMode(String loopMode) {
            this.loopMode = loopMode;
        }

        public String getLoopMode() {
            return loopMode;
        }

        public String getRippleColor() {
            return rippleColor;
        }

        public void setRippleColor(String rippleColor) {
            this.rippleColor = rippleColor;
        }

        /**
         * Returns null for null JSON. requestContext must be non-null, since getView and getData
         * are called on it.
         */
        public static AnimatorModel create(JSONObject jsonObject, RequestContext requestContext) {
            if(jsonObject == null) return null;
            AnimatorModel model = new AnimatorModel();
            // optLong gives 0 when "duration" is missing or not a number.
            model.setDuration(jsonObject.optLong("duration"));
            String loop = jsonObject.optString("loop");
            if(TextUtils.equals("infinite",loop)){
                model.setLoop(-1);
            }else{
                try {
                    model.setLoop(Float.parseFloat(loop));
                }catch (NumberFormatException e){
                    model.setLoop(0);
                }
            }
            model.setLoopMode(jsonObject.optString("loopMode"));
            model.setType(jsonObject.optString("type"));
            // rippleColor is read only for type "ripple" and stays null for every other type.
            if(TextUtils.equals(model.getType(), "ripple")){
                model.setRippleColor(jsonObject.optString("rippleColor"));
            }

            // The context comes only from the request's view. Without a view, translateX and
            // translateY skip the dp-to-pixel branch and keep their raw JSON numbers.
            View view = requestContext.getView();
            Context context = null;
            if(view!= null){
                context = view.getContext();
            }
            // Only valueTo is resolved as a template against the request data; valueFrom is parsed
            // as a color as written. Both color ints are then stored in the float fields.
            if(TextUtils.equals(model.getType(), "backgroundColor")){
                    String colorTo = TemplateValueResolver.resolveTemplateValue(jsonObject.optString("valueTo"), requestContext.getData());
                    int valueFrom = ColorParser.parseColor(jsonObject.optString("valueFrom"));
                    int valueTo = ColorParser.parseColor(colorTo);
                    model.setValueFrom(valueFrom);
                    model.setValueTo(valueTo);
            }else if ((TextUtils.equals(model.getType(),"translateX") || TextUtils.equals(model.getType(),"translateY")) && context!= null){
                try {
                    float valueFrom = (float)jsonObject.optDouble("valueFrom");
                    valueFrom = ScreenUtils.dpToPx(context,valueFrom);
                    float valueTo = (float)jsonObject.optDouble("valueTo");
                    valueTo = ScreenUtils.dpToPx(context,valueTo);
                    model.setValueFrom(valueFrom);
                    model.setValueTo(valueTo);

                }catch (Exception e){
                    Log.e("animation", "animation ");
                }
            }else{
                // optDouble gives NaN for a missing or non-numeric key, so an absent valueFrom or
                // valueTo is stored as NaN.
                model.setValueFrom((float) jsonObject.optDouble("valueFrom"));
                model.setValueTo((float) jsonObject.optDouble("valueTo"));
            }
            model.setInterpolator(jsonObject.optString("interpolator"));
            String startDelay = TemplateValueResolver.resolveTemplateValue(jsonObject.optString("startDelay"),requestContext.getData());
            Log.d("TAG", "createAnimationModel: ");
            model.setStartDelay(ParseUtils.parseLong(startDelay,0));
            JSONArray values = jsonObject.optJSONArray("values");
            // A missing or empty "values" array leaves values null. Otherwise each entry is copied
            // in order, and any non-numeric entry becomes NaN.
            if(values!= null && values.length() > 0 ){
                float [] floats = new float[values.length()];
                // Uses the same type-and-context test as the valueFrom branch, so keyframes and
                // endpoints share the same units.
                if((TextUtils.equals(model.getType(),"translateX") || TextUtils.equals(model.getType(),"translateY") )  && context!= null){
                    int i = 0;
                    while (i < values.length()) {
                        floats[i] = ScreenUtils.dpToPx(context,(float) values.optDouble(i));
                        i++;
                    }
                }else{
                    int i = 0;
                    while (i < values.length()) {
                        floats[i] = (float) values.optDouble(i);
                        i++;
                    }
                }
                model.setValues(floats);
            }
            return model;
        }
    }
}
