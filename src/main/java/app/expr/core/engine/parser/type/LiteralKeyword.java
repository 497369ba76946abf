/*
 * Literal keyword types. The static block maps each lowercase name to its constant, and fromName
 * lowercases its input and returns null for any other word.
 */
package app.expr.core.engine.parser.type;

import java.util.HashMap;
import java.util.Map;

public enum LiteralKeyword implements TokenType {
    TRUE,
    FALSE,
    NULL;

    private static final Map<String, LiteralKeyword> lookup = new HashMap<>(128);

    static {
        for (LiteralKeyword kw : LiteralKeyword.values()) {
            lookup.put(kw.name().toLowerCase(),kw);
        }
    }

    public static LiteralKeyword fromName(String name){
        return lookup.get(name.toLowerCase());
    }
}
