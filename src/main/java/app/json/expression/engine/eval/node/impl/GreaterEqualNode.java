package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.compare.LessThanHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * Evaluates left >= right by negating left < right.
 */
public class GreaterEqualNode extends BinaryOperatorNode {

    public GreaterEqualNode() {
        super(OperatorLookup.GT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        // A null operand yields null, not false; right is skipped when left is null.
        Object lval = left.evaluate(vals);
        if (lval == null) {
            // 'null' is not allowed for these comparison operators.
            return null;
        }

        // Right must be a Number.
        Object rval = right.evaluate(vals);
        if (rval == null) {
            // 'null' is not allowed for these comparison operators.
            return null;
        }

        // GT_EQ is the inverted LT result.
        return !((Boolean) LessThanHelper.lessThan(lval, (Number) rval));

    }

}
