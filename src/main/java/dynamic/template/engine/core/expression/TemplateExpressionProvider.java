package dynamic.template.engine.core.expression;

import org.json.JSONObject;

/**
 * <p>
 *   expression value provider
 * </p>
 */
public interface TemplateExpressionProvider {

    /**
     * <p>
     *     expression executor
     * </p>
     */
    interface ExpressionEvaluator {
        /**
         * <p>
         *     execute expression
         * </p>
         */
        <T> T evaluate(JSONObject jsonObject);
    }

    /**
     * <p>
     *     get ExpressionEvaluator
     * </p>
     */
    ExpressionEvaluator getEvaluator(String expression);
}
