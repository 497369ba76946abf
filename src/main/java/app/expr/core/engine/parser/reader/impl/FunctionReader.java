/*
 * Recognises a call head, which is a run of letters and digits followed directly by '('. It pushes
 * a call node named by that run and also consumes the '(', so no separate LEFT_PAREN token is
 * made.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.FunctionCallNode;
import app.expr.core.engine.parser.reader.TokenReader;
import app.core.script.engine.eval.parser.CharClasses;

import java.util.Deque;

public class FunctionReader extends BaseReader {

    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        int i = 0;
        for (;;) {
            char ch = charAt(pos + i,expr);
            if (CharClasses.isLetter(ch) || CharClasses.isDigit(ch)) {
                i++;
            } else if ('(' == ch) {
                tokens.push(new FunctionCallNode(expr.substring(pos, pos + i)));
                return pos + i + 1;

            } else {
                break;
            }
        }
        // With no '(' right after the run, nothing is consumed and the original pos is passed on,
        // so "abc+1" reaches the next reader at its 'a'.
        return reader.read(expr, pos, tokens);

    }
}
