/*
 * Pushes a LEFT_PAREN token for '(' and advances one. RightParenReader later pops back to this
 * marker to collect the grouped tokens; other characters pass to the next reader.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.IdentifierNode;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.type.Punctuation;

import java.util.Deque;

public class LeftParenReader extends BaseReader {

    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if('('!= charAt(pos,expr)){
            return reader.read(expr, pos, tokens);
        }

        tokens.push(new IdentifierNode(Punctuation.LEFT_PAREN));
        return pos + 1;
    }
}
