/*
 * Pairs an integer animation type with the RequestContext it belongs to; both are plain fields,
 * set and read without checks.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;

public class AnimationInfo {

   private int type ;

   private RequestContext requestContext;

    public void setRequestContext(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
