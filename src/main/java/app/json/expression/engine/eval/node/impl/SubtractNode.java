package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.compare.SubtractOps;

import java.util.Map;

import org.json.JSONObject;

/**
 * Numeric difference; both operands must be Numbers, else the casts throw ClassCastException.
 */
public class SubtractNode extends BinaryOperatorNode {

    public SubtractNode() {
        super(OperatorLookup.MINUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        // A null operand yields null; right is skipped when left is null.
        Object lval = left.evaluate(vals);
        if (lval == null) {
            // 'null' is not allowed for these numeric operators.
            return null;
        }

        Object rval = right.evaluate(vals);
        if (rval == null) {
            // 'null' is not allowed for these numeric operators.
            return null;
        }

        return SubtractOps.subtract((Number) lval, (Number) rval);

    }

}
