/*
 * Divides the left operand's value by the right's and passes null through: if either side
 * evaluates to null the result is null, and the right side is not evaluated at all when the left
 * is null.
 */
package app.json.expression.engine.eval.node.impl;

import java.util.Map;

import org.json.JSONObject;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.data.query.expression.util.arithmetic.NumberArithmetic;

public class DivisionNode extends BinaryOperatorNode {

    public DivisionNode() {
        super(OperatorLookup.DIVISION);
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> itemDataMap) {
        // evaluate left side first, may encounter a null
        final Object left = this.left.evaluate(itemDataMap);
        if (left == null)
            return null;

        final Object right = this.right.evaluate(itemDataMap);
        if (right == null)
            return null;

        // Both values must be Numbers or the cast throws; numeric type and zero-divisor handling
        // are left to NumberArithmetic.divide.
        return NumberArithmetic.divide((Number)left, (Number)right);
    }
}
