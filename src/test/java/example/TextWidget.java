package example;

import dynamic.template.engine.core.component.RequestContext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A host app's leaf widget: a TextView whose "text" attribute is its text.
 */
public class TextWidget extends RequestContext<TextView> {

    public TextWidget(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new TextView(mContext);
    }

    @Override
    public void setAttributeValue(String key, String value) {
        super.setAttributeValue(key, value);
        if ("text".equals(key)) {
            mView.setText(value);
        }
    }
}
