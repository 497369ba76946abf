package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.Punctuation;
import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * Node for an identifier token. It cannot be evaluated directly.
 * </p>
 */
public class IdentifierNode implements ExprNode {

    /**
     * The token also serves as this node's result type.
     */
    private Punctuation identifier;

    public IdentifierNode(Punctuation identifier) {
        this.identifier = identifier;
    }

    /**
     * Always throws UnsupportedOperationException, so an identifier must never be evaluated as an
     * operand.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> vals) {

        throw new UnsupportedOperationException();
    }

    /**
     * Renders the raw token text; toString reuses it.
     */
    @Override
    public String describe() {
        return this.identifier.getText();
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public TokenType getResultType() {
        // The token itself is the result type.
        return this.identifier;
    }

}
