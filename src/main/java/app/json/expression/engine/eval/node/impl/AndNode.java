package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.ExpressionParser;

import java.util.Map;

import org.json.JSONObject;

public class AndNode extends BinaryOperatorNode {

    public AndNode() {
        super(OperatorLookup.DOUBLE_AMP);
    }

    /**
     * Operands are coerced with ExpressionParser.isTruthy, so the result is always a Boolean, never null.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        // Right is only evaluated when left is true.
        return ExpressionParser.isTruthy(left.evaluate(vals)) && ExpressionParser.isTruthy(right.evaluate(vals));

    }

    @Override
    public String toString() {
        return describe();
    }

}
