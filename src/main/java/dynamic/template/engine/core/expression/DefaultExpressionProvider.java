package dynamic.template.engine.core.expression;

import app.expr.core.engine.ExpressionCompiler;
import app.json.expression.engine.eval.node.ExprNode;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Expression provider backed by the built-in expression language; results come back as Strings.
 */
public class DefaultExpressionProvider implements TemplateExpressionProvider {

    /**
     * Compiles the expression, so a malformed one throws here.
     */
    @Override
    public ExpressionEvaluator getEvaluator(String expression) {
        final ExprNode node = ExpressionCompiler.compile(expression);
        return new ExpressionEvaluator() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T evaluate(JSONObject jsonObject) {
                Object result = node.evaluate(Collections.singletonMap("data", jsonObject));
                // null stays null instead of becoming "null".
                return (T) (result == null ? null : String.valueOf(result));
            }
        };
    }
}
