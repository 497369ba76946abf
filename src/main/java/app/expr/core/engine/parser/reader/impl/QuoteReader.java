/*
 * Reads a single-quoted string and pushes its contents without the quotes, then returns the
 * position after the closing quote. The content ends at the next quote.
 */
package app.expr.core.engine.parser.reader.impl;

import app.expr.core.engine.ParseException;
import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.StringLiteralNode;
import app.expr.core.engine.parser.reader.TokenReader;

import java.util.Deque;

public class QuoteReader extends BaseReader {

    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if ('\'' != charAt(pos,expr)) {
            return reader.read(expr, pos, tokens);
        }

        int i;
        for (i = 1; pos + i < expr.length() && '\'' != charAt(pos + i,expr); i++) {
            continue;
        }
        // Reaching the end without a closing quote throws and shows the text from the opening
        // quote. For "'ab'+1" it pushes "ab" and returns 4, and "''" pushes an empty string.
        if ('\'' != charAt(pos + i,expr)) {
            throw new ParseException("String expression not surrounded by '", expr.substring(pos));
        }
        tokens.push(new StringLiteralNode(expr.substring(pos + 1, pos + i)));
        return pos + i + 1;

    }
}
