/*
 * Receives a touch MotionEvent together with the RequestContext it arrived for.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;

import android.view.MotionEvent;

public interface MotionEventListener {

   void onMotionEvent(RequestContext requestContext, MotionEvent ev);

}
