/*
 * Evaluates the plus operator. The left operand is evaluated first, and a null from either side
 * ends evaluation with null. A String on either side makes the result a concatenation; otherwise
 * both values are treated as Numbers and summed by AddOps.
 */
package app.json.expression.engine.eval.node.impl;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.compare.AddOps;

import java.util.Map;

import org.json.JSONObject;

public class AddNode extends BinaryOperatorNode {
	    /**
	     * Each thread reuses one builder, so the builder must be emptied after every use.
	     */
	    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<StringBuilder>() {
	        @Override
	        protected StringBuilder initialValue() {
	            return createBuilder();
	        }
	        protected StringBuilder createBuilder() {
	            return new StringBuilder();
	        }
	    };

    public AddNode() {
        super(OperatorLookup.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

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

        // One String side is enough: 1 + "a" gives "1a", and "a" + 2 gives "a2".
        if(lval instanceof String || rval instanceof String) {
            StringBuilder builder = builderCache.get();
            builder.append(lval);
            builder.append(rval);
            String appendStr = builder.toString();
            // Resetting the length here keeps the next concatenation on this thread from starting
            // with this result.
            builder.setLength(0);
            return appendStr;
        }

        // Reached only when neither value is a String, so a Boolean operand here fails the Number
        // cast.
        return AddOps.add((Number) lval, (Number) rval);

    }



}
