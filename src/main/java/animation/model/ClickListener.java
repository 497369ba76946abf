/*
 * Callback interface with one method that takes a widget; TemplateEngine attaches it to widgets
 * during rendering.
 */
package animation.model;

import dynamic.template.engine.core.component.RequestContext;

public interface ClickListener {

    void onWidgetClick(RequestContext widget);
}
