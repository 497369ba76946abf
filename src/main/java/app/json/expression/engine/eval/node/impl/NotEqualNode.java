/*
 * Evaluates the not-equal operator as the negation of the equality rules. Both operands are
 * evaluated, two nulls count as equal, and exactly one null counts as unequal. Two Numbers are
 * compared by EqualHelper, and any other pair uses equals.
 */
package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.json.expression.engine.eval.util.ops.EqualHelper;

import java.util.Map;

import org.json.JSONObject;

public class NotEqualNode extends BinaryOperatorNode {

    public NotEqualNode() {
        super(OperatorLookup.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        Object lval = left.evaluate(vals);
        Object rval = right.evaluate(vals);

        if (lval == null && rval == null) {
            // Both null means equal.
            return false;
        }

        if (lval == null && rval != null) {
            // left undefined not-equal right
            return true;
        }

        if (lval != null && rval == null) {
            // right undefined not-equal left
            return true;
        }

        // Both values are defined.
        if(lval instanceof Number && rval instanceof Number) {

            // Numbers go through EqualHelper because Integer.valueOf(1).equals(Long.valueOf(1)) is
            // false.
            return !(EqualHelper.equal((Number) lval, (Number) rval));

        }

        // Not comparing 2 numbers.
        return !lval.equals(rval);

    }

}
