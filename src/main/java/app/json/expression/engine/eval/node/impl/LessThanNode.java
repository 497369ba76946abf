package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.compare.LessThanHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * Evaluates left < right; the right operand must be a Number.
 */
public class LessThanNode extends BinaryOperatorNode {

    public LessThanNode() {
        super(OperatorLookup.LT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        // A null operand yields null, not false; right is skipped when left is null.
        Object lval = left.evaluate(vals);
        if (lval == null) {
            // 'null' is not allowed for these comparison operators.
            return null;
        }

        Object rval = right.evaluate(vals);
        if (rval == null) {
            // 'null' is not allowed for these comparison operators.
            return null;
        }

        return LessThanHelper.lessThan(lval, (Number) rval);

    }

}
