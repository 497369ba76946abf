package animation.model;

import animation.widget.RequestContext;

/**
 * TemplateEngine attaches one instance to every widget during renderWidget.
 */
public interface ClickListener {

    void onWidgetClick(RequestContext widget);
}
