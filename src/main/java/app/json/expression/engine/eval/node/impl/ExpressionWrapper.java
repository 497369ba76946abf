/*
 * Holds a bare operator as an expression node that describes itself by the operator's symbol and
 * reports the operator as its result type, but cannot itself be evaluated.
 */
package app.json.expression.engine.eval.node.impl;

import java.util.Map;

import org.json.JSONObject;

import app.expr.core.engine.parser.type.OperatorLookup;
import app.expr.core.engine.parser.type.TokenType;
import app.json.expression.engine.eval.node.ExprNode;

public class ExpressionWrapper implements ExprNode {

    private final OperatorLookup operator;

    public ExpressionWrapper(final OperatorLookup operator)
    {
        this.operator = operator;
    }

    /**
     * Always throws UnsupportedOperationException, so a tree that still contains one of these
     * nodes cannot be evaluated.
     */
    @Override
    public Object evaluate(final Map<String, JSONObject> itemDataMap) {
        // this should never be called
        throw new UnsupportedOperationException();
    }

    @Override
    public String describe() {
        return operator.getSymbol();
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public TokenType getResultType() {
        // the wrapped operator itself serves as the result type
        return operator;
    }
}
