package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.json.expression.engine.eval.util.ops.EqualHelper;

import java.util.Map;

import org.json.JSONObject;

public class EqualNode extends BinaryOperatorNode {

    public EqualNode() {
        super(OperatorLookup.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        // Both operands are always evaluated, even when the left one is null.
        Object lval = left.evaluate(vals);
        Object rval = right.evaluate(vals);

        if (lval == null && rval == null) {
            // Both null means equal.
            return true;
        }

        if (lval == null && rval != null) {
            // left undefined not equal right
            return false;
        }

        if (lval != null && rval == null) {
            // right undefined not equal left
            return false;
        }

        // Both args are defined.

        if((lval instanceof Number) && (rval instanceof Number)) {
            // Numbers go through EqualHelper instead of equals, which is false across boxed types
            // such as 1 and 1L.
            return EqualHelper.equal((Number) lval, (Number) rval);
        }


        // Not comparing 2 numbers.
        return lval.equals(rval);

    }

}
