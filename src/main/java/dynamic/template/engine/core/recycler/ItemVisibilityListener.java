/*
 * Receives the root component of a list row when the adapter or VisibleItemTracker reports that
 * row as shown or hidden.
 */
package dynamic.template.engine.core.recycler;

import dynamic.template.engine.core.component.RequestContext;

import android.view.View;

/**
 * <p>
 *     item visibility listener
 * </p>
 *
 */
public interface ItemVisibilityListener {
    void onShow(RequestContext<View> item);
    void onHide(RequestContext<View> item);
}
