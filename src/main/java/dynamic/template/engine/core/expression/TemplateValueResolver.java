/*
 * Turns one template attribute value into its final string: a value wrapped as "${...}" has its
 * inner text compiled by the expression provider held by TemplateManager and evaluated against the
 * row's JSON data, while any other value comes back as given.
 */
package dynamic.template.engine.core.expression;

import dynamic.template.engine.core.TemplateManager;

import android.text.TextUtils;

import org.json.JSONObject;

public class TemplateValueResolver {

    // "${expression}" is evaluated against the data, any other value is returned unchanged
    public static String resolveTemplateValue(String tag, JSONObject data) {
        // An empty tag or missing data skips evaluation, so even "${x}" is returned literally.
        if (TextUtils.isEmpty(tag) || data == null) {
            return tag;
        }
        try {
            if (tag.startsWith("${") && tag.endsWith("}")) {
                TemplateExpressionProvider expressionProvider = TemplateManager.getInstance().getExpressionProvider();
                if (expressionProvider == null) {
                    return tag;
                }
                // Strips the two-character prefix and the closing brace, so "${a.b}" yields "a.b".
                TemplateExpressionProvider.ExpressionEvaluator evaluator =
                        expressionProvider.getEvaluator(tag.substring(2, tag.length() - 1));
                if (evaluator == null) {
                    return tag;
                }
                Object value = evaluator.evaluate(data);
                return value == null ? null : String.valueOf(value);
            } else {
                return tag;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // An expression that fails to compile or evaluate has no value.
        return null;
    }
}
