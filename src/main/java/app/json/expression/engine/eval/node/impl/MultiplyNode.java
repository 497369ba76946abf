package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.compare.MultiplyOps;

import java.util.Map;

import org.json.JSONObject;

/**
 * Numeric product; both operands must be Numbers, else the casts throw ClassCastException.
 */
public class MultiplyNode extends BinaryOperatorNode {

    public MultiplyNode() {
        super(OperatorLookup.MULTI);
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

        return MultiplyOps.multiply((Number) lval, (Number) rval);

    }

}
