package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Variable path such as user.name or items[0].price, looked up in each JSONObject of the values
 * map in turn; the first non-null hit wins and a missing value is null.
 */
public class IdentifierToken implements ExprNode {

    private final String path;

    /**
     * Names and indexes in order, e.g. items, 0, price for "items[0].price".
     */
    private final String[] parts;

    public IdentifierToken(String path) {
        this.path = path;
        this.parts = path.split("[.\\[\\]]+");
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vals) {
        for (JSONObject json : vals.values()) {
            Object value = resolve(json);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private Object resolve(Object current) {
        for (String part : parts) {
            if (current instanceof JSONObject) {
                current = ((JSONObject) current).opt(part);
            } else if (current instanceof JSONArray && part.matches("\\d+")) {
                current = ((JSONArray) current).opt(Integer.parseInt(part));
            } else {
                return null;
            }
        }
        // A JSON null counts as missing.
        return current == JSONObject.NULL ? null : current;
    }

    @Override
    public String describe() {
        return path;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public TokenType getResultType() {
        return TokenKind.VARIABLE;
    }
}
