/*
 * Supplies the view for "Column" nodes; each createView builds a new LinearLayout from mContext
 * set to vertical, so the children the container adds are stacked top to bottom.
 */
package example;

import dynamic.template.engine.core.component.WidgetContainer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A host app's container widget: a vertical LinearLayout.
 */
public class ColumnWidget extends WidgetContainer<LinearLayout> {

    public ColumnWidget(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
