/*
 * Reads numeric literals, optionally signed and with at most one decimal point, and pushes the
 * literal text as a NumberLiteral. Whether a '-' starts a number depends on the most recent token
 * already pushed, so the result depends on what was read before it.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.NumberLiteral;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.type.MethodKind;
import app.expr.core.engine.parser.type.OperatorLookup;
import app.expr.core.engine.parser.type.Punctuation;
import app.core.script.engine.eval.parser.CharClasses;

import java.util.Deque;

public class NumberReader extends BaseReader {

    /**
     * A '-' is a sign only at the start or right after an operator, a '(', a ',' or a call's
     * opening; after an operand it is left for the operator reader.
     */
    private boolean isNumberStart(String expr, int pos, Deque<ExprNode> tokens) {
        if ('-' == charAt(pos,expr)) {
            // The head of the deque is the latest token. After an operand, such as a number or a
            // group already reduced at its ')', the '-' in "5-3" is left for the operator reader.
            if (tokens.peek() != null && !OperatorLookup.isOperator(tokens.peek().getResultType())
                    && !Punctuation.isPunctuation(tokens.peek().getResultType())
                    && tokens.peek().getResultType() != MethodKind.METHOD) {
                return false;
            }
            // A sign must be followed directly by a digit, so "- 3" or "-.5" throws, and the
            // message shows the text before the '-'.
            if(!CharClasses.isDigit(charAt(pos + 1, expr))){
                throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator"
                        + ", problem range:" + expr.substring(0, pos));
            }
            return true;
        }
        return CharClasses.isDigit(charAt(pos,expr));
    }

    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if (isNumberStart(expr, pos, tokens)) {
            int start = pos;
            if ('-' == charAt(pos,expr)) {
                pos++;
            }
            boolean decimal = false;
            do{
                char ch = charAt(pos, expr);
                // Digits always advance, and a '.' advances only while none has been seen.
                // "-3.5*2" read from 0 stops at index 4 and pushes "-3.5".
                if (CharClasses.isDigit(ch) || (!decimal && '.' == ch)) {
                    pos++;
                    if ('.' == ch) {
                        decimal = true;
                    }
                } else if ('.' == ch) {
                    // A second '.', as in "1.2.3", is rejected, and the message quotes the part
                    // read so far, "1.2".
                    throw new IllegalArgumentException("Illegal negative number format, problem interval:"
                            + expr.substring(start, pos));
                } else {
                    tokens.push(new NumberLiteral(expr.substring(start, pos)));
                    return pos;
                }
            }while (true);

        }
        return reader.read(expr, pos, tokens);
    }
}
