package app.expr.core.engine.parser.type;

import java.util.HashMap;
import java.util.Map;

/**
 * Operators with their symbols and precedence; a higher precedence binds tighter, and QUESTION
 * and COLON keep 0 so ExpressionParser's levels 5 to 1 never fold them.
 */
public enum OperatorLookup implements TokenType {

    MINUS("-", 4),
    PLUS("+", 4),
    DIVISION("/", 5),
    MULTI("*", 5),
    MOD("%", 5),
    EQ("==", 3),
    NOT_EQ("!=", 3),
    GT(">", 3),
    LT("<", 3),
    GT_EQ(">=", 3),
    LT_EQ("<=", 3),
    DOUBLE_AMP("&&", 2),
    DOUBLE_BAR("||", 1),
    QUESTION("?", 0),
    COLON(":", 0);

    private static final Map<String, OperatorLookup> lookup = new HashMap<>();

    static {
        for (OperatorLookup op : values()) {
            lookup.put(op.symbol, op);
        }
    }

    private final String symbol;

    private final int precedence;

    OperatorLookup(String symbol, int precedence) {
        this.symbol = symbol;
        this.precedence = precedence;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getPrecedence() {
        return precedence;
    }

    /**
     * Returns the operator written as the symbol, or null when no operator has it.
     */
    public static OperatorLookup fromSymbol(String symbol) {
        return lookup.get(symbol);
    }

    /**
     * True for every constant here, QUESTION and COLON included.
     */
    public static boolean isOperator(TokenType type) {
        return type instanceof OperatorLookup;
    }
}
