/*
 * Common base for the tokenizer readers. Each subclass looks at the character at pos and either
 * pushes one token and returns the position after it, or passes the same pos to the next reader.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.reader.TokenReader;
import app.core.script.engine.eval.parser.CharClasses;

import java.util.Deque;

public abstract class BaseReader {

    protected int skipSpaces(int pos,String expr){
        while (CharClasses.isWhitespace(charAt(pos,expr))){
            pos ++;
        }
        return  pos;
    }

    // 超出字符串范围时返回结束标记字符
    protected char charAt(int pos, String expr) {
        if (pos >= expr.length()) {
            return '\u001a';
        } else {
            return expr.charAt(pos);
        }
    }

    /**
     * Returns the index just after a run of letters and digits, or pos itself if there is none;
     * for "ab1+" at 0 this is 3.
     */
    protected int getIdentifier(int pos,String expr) {
        int i = 0;
        for (;; i++) {
            char ch = charAt(pos + i, expr);
            if (!CharClasses.isLetter(ch) && !CharClasses.isDigit(ch)) {
                break;
            }
        }

        return pos + i;
    }

    public abstract int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader);
}
