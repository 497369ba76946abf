package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.ExpressionParser;

import java.util.Map;

import org.json.JSONObject;

public class OrNode extends BinaryOperatorNode {

    public OrNode() {
        super(OperatorLookup.DOUBLE_BAR);
    }

    /**
     * Operands are coerced with ExpressionParser.isTruthy, so the result is always a Boolean, never null.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        // Right is only evaluated when left is false.
        return ExpressionParser.isTruthy(left.evaluate(vals)) || ExpressionParser.isTruthy(right.evaluate(vals));

    }

    @Override
    public String toString() {
        return describe();
    }

}
