/*
 * Skips whitespace and always delegates at the new position, so it never pushes a token itself.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.reader.TokenReader;

import java.util.Deque;

public class SpaceReader extends BaseReader {
    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        pos = skipSpaces(pos,expr);
        return reader.read(expr, pos, tokens);
    }
}
