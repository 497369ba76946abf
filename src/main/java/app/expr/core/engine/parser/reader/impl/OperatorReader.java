/*
 * Reads an operator of one or two characters, pushes it wrapped as an expression node and advances
 * by its length. Characters that are not operator characters go to the next reader.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.ExpressionWrapper;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.type.OperatorLookup;
import app.core.script.engine.eval.parser.CharClasses;

import java.util.Deque;

public class OperatorReader extends BaseReader {
    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if(!CharClasses.isOperatorChar(charAt(pos,expr))){
            return reader.read(expr, pos, tokens);
        }

        //先尝试两个字符的运算符,再尝试单个字符的运算符
        String symbol = new String(new char[] { charAt(pos, expr), charAt(pos + 1, expr) });

        OperatorLookup result;

        // The longest match is tried first, so ">=" is taken whole rather than as '>' then '='.
        // Past the end, the second character is the end marker, so a trailing operator falls
        // through to the one-character lookup.
        if(null != (result = OperatorLookup.fromSymbol(symbol))){
            tokens.push(new ExpressionWrapper(result));
            return pos + 2;
        }

        symbol = String.valueOf(charAt(pos,expr));

        if (OperatorLookup.fromSymbol(symbol) != null ) {
            tokens.push(new ExpressionWrapper(OperatorLookup.fromSymbol(symbol)));
            return pos + 1;
        }

        throw new IllegalArgumentException("Unrecognized:" + symbol
                + "examine:" + expr.substring(0, pos));

    }
}
