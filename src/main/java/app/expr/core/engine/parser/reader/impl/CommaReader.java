/*
 * Turns a ',' into a COMMA punctuation token and moves one past it; any other character goes to
 * the next reader unchanged. RightParenReader later splits call arguments at these tokens.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.IdentifierNode;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.type.Punctuation;

import java.util.Deque;

public class CommaReader extends BaseReader {
    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if(','!= charAt(pos,expr)){
            return reader.read(expr, pos, tokens);
        }

        tokens.push(new IdentifierNode(Punctuation.COMMA));
        return pos + 1;

    }
}
