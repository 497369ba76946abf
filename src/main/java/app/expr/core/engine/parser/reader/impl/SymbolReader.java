/*
 * Reads a word that begins with a letter. It pushes a keyword node when the word names a literal
 * keyword and an identifier token otherwise; other starting characters go to the next reader.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.IdentifierToken;
import app.json.expression.engine.eval.node.impl.KeywordNode;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.type.LiteralKeyword;
import app.core.script.engine.eval.parser.CharClasses;

import java.util.Deque;

public class SymbolReader extends BaseReader {

    private int readWord(String expr, int pos, Deque<ExprNode> tokens){
        int i = 0;
        do {
            char ch = charAt(pos + i,expr);
            // Besides letters and digits, a word may contain '.', '[', ']', '_' and '-', so a path
            // like "user.tags[0]" becomes a single token.
            if (!CharClasses.isLetter(ch) && !CharClasses.isDigit(ch) && '.' != ch && '[' != ch && ']' != ch
                    && '_' != ch && '-' != ch) {
                break;
            }
            i++;
        }while (true);

        String text = expr.substring(pos, pos + i);

        // Matching ignores case, so "True" is a keyword, while the node keeps the text as written.
        if(null != LiteralKeyword.fromName(text)){

            tokens.push(new KeywordNode(text));
        }else{

            tokens.push(new IdentifierToken(text));
        }

        return pos + i;



    }

    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if(!CharClasses.isLetter(charAt(pos, expr))){

            return reader.read(expr, pos, tokens);
        }

        return readWord(expr, pos, tokens);
    }
}
