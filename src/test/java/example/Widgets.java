/*
 * register installs three factories in AnimationRegistry under the names template nodes use, each
 * returning a new widget for the given context on every create call. Tests call it before building
 * a template. RecyclerComponentTest registers a different "RecyclerLayout" factory after it.
 */
package example;

import animation.model.AnimationFactory;
import animation.model.AnimationRegistry;
import dynamic.template.engine.core.component.RequestContext;
import dynamic.template.engine.core.recycler.RecyclerComponent;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Registers the widget factories as a host app does: "Text", "Column" and the library's
 * RecyclerComponent as "RecyclerLayout" (created with an empty item list, which render needs).
 */
public class Widgets {

    public static void register() {
        AnimationRegistry.register(Arrays.asList(
                new AnimationFactory("Text") {
                    @Override
                    public RequestContext create(Context context) {
                        return new TextWidget(context);
                    }
                },
                new AnimationFactory("Column") {
                    @Override
                    public RequestContext create(Context context) {
                        return new ColumnWidget(context);
                    }
                },
                new AnimationFactory("RecyclerLayout") {
                    @Override
                    public RequestContext create(Context context) {
                        RecyclerComponent list = new RecyclerComponent(context);
                        // Each component gets its own new list.
                        list.setItems(new ArrayList<>());
                        return list;
                    }
                }));
    }
}
