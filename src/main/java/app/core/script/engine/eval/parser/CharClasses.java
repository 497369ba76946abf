package app.core.script.engine.eval.parser;

import app.expr.core.engine.parser.type.OperatorLookup;

/**
 * Character tests used by the token readers; the readers' end marker '\u001a' passes none of them.
 */
public class CharClasses {

    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch);
    }

    /**
     * Letters only; '_' and digits are not letters.
     */
    public static boolean isLetter(char ch) {
        return Character.isLetter(ch);
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /**
     * True for a character that starts one of the operator symbols.
     */
    public static boolean isOperatorChar(char ch) {
        for (OperatorLookup op : OperatorLookup.values()) {
            if (op.getSymbol().charAt(0) == ch) {
                return true;
            }
        }
        return false;
    }
}
