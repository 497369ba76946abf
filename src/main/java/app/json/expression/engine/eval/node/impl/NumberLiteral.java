/*
 * Parses numeric text once at construction and returns that same Number on every evaluation,
 * ignoring the item data.
 */
package app.json.expression.engine.eval.node.impl;

import java.util.Map;

import org.json.JSONObject;

import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;
import app.json.expression.engine.eval.node.ExprNode;

public class NumberLiteral implements ExprNode {

    private Number value;

    public NumberLiteral(final String text) {
        // Any dot makes the value a Double, as "2.5" does; otherwise Integer is tried first and
        // Long is used when the text does not fit, so "3000000000", above Integer.MAX_VALUE,
        // becomes a Long.
        if (text.indexOf('.') > -1) {
            value = Double.valueOf(text);
        }
        else {
            try {
                value = Integer.valueOf(text);
            } catch (final NumberFormatException e) {
                // Text that is not a valid long either lets NumberFormatException escape the
                // constructor from here.
                value = Long.valueOf(text);
            }
        }
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> itemDataMap) {
        return value;
    }

    @Override
    public String describe() {
        // Shows the parsed value, not the original text, so "1.50" describes as "1.5" and "007" as
        // "7".
        return value.toString();
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public TokenType getResultType() {
        return TokenKind.NUMBER;
    }
}
