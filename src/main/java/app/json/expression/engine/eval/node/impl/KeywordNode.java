package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

/**
 * Constant node for the keywords true, false and null; evaluating it ignores the values map.
 */
public class KeywordNode implements ExprNode {

    /**
     * Holds Boolean.TRUE, Boolean.FALSE or null.
     */
    private final Object tf;

    public KeywordNode(String boolName) {
        // Matching is case-insensitive, so "TRUE" and "Null" are accepted; any other word throws
        // IllegalArgumentException.
        if (boolName.equalsIgnoreCase("true")) {
            this.tf = Boolean.TRUE;
        }

        else if (boolName.equalsIgnoreCase("false")) {
            this.tf = Boolean.FALSE;
        }

        else if (boolName.equalsIgnoreCase("null")) {
            this.tf = null;
        }

        else {
            throw new IllegalArgumentException();
        }

    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {
        return this.tf;
    }

    @Override
    public String describe() {
        // Null prints as NULL.
        if (this.tf == null)
            return "NULL";
        else
            return this.tf.toString();
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + this.tf + "]";
    }

    @Override
    public TokenType getResultType() {
        return TokenKind.CONSTANT;
    }

}
