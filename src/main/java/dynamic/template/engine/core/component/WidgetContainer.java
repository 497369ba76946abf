package dynamic.template.engine.core.component;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget holding child widgets, whose views are added to this widget's view group in order.
 */
public abstract class WidgetContainer<V extends ViewGroup> extends RequestContext<V> {

    protected List<RequestContext> mChildComponents = new ArrayList<>();

    public WidgetContainer(Context context) {
        super(context);
    }

    public List<RequestContext> getChildren() {
        return mChildComponents;
    }

    public void addComponent(RequestContext component) {
        mChildComponents.add(component);
        mView.addView(component.getView());
    }

    /**
     * Null params add the child view with the view group's default params.
     */
    public void addComponent(RequestContext component, ViewGroup.LayoutParams layoutParams) {
        if (layoutParams == null) {
            addComponent(component);
            return;
        }
        mChildComponents.add(component);
        mView.addView(component.getView(), layoutParams);
    }

    /**
     * Collects a child's attributes into layout params for this container.
     */
    public LayoutParamsBuilder generateLayoutParams() {
        return new LayoutParamsBuilder();
    }

    /**
     * Reads "width" and "height"; other keys are not layout params here.
     */
    public static class LayoutParamsBuilder {
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public void setLayoutParams(Context context, String key, String value) {
            if ("width".equals(key)) {
                width = parseSize(context, value, width);
            } else if ("height".equals(key)) {
                height = parseSize(context, value, height);
            }
        }

        public ViewGroup.LayoutParams build() {
            return new ViewGroup.LayoutParams(width, height);
        }
    }
}
