/*
 * Names one kind of animation; that name is the key AnimationRegistry stores the factory under.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;

import android.content.Context;

public class AnimationFactory {

    private String name;

    public AnimationFactory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public RequestContext create(Context context){
        return  null;
    }

}
