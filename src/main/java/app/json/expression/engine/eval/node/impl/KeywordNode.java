/*
 * Turns the keywords true, false and null, matched in any letter case, into a constant. evaluate
 * returns that constant and ignores the supplied values.
 */
package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class KeywordNode implements ExprNode {

    /**
     * Holds Boolean.TRUE, Boolean.FALSE or null.
     */
    private final Object value;

    /**
     * "TRUE" and "True" both give Boolean.TRUE, while any other word, such as "yes", throws
     * IllegalArgumentException.
     */
    public KeywordNode(String name) {
        if (name.equalsIgnoreCase("true")) {
            this.value = Boolean.TRUE;
        }

        else if (name.equalsIgnoreCase("false")) {
            this.value = Boolean.FALSE;
        }

        else if (name.equalsIgnoreCase("null")) {
            this.value = null;
        }

        else {
            throw new IllegalArgumentException();
        }

    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {
        return this.value;
    }

    @Override
    public String describe() {
        // The null keyword is shown as NULL, and booleans print as true or false.
        if (this.value == null)
            return "NULL";
        else
            return this.value.toString();
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + this.value + "]";
    }

    @Override
    public TokenType getResultType() {
        return TokenKind.CONSTANT;
    }

}
