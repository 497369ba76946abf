package app.expr.core.engine;

import app.core.script.engine.eval.parser.ExpressionParser;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.reader.impl.BaseReader;
import app.expr.core.engine.parser.reader.impl.CommaReader;
import app.expr.core.engine.parser.reader.impl.FunctionReader;
import app.expr.core.engine.parser.reader.impl.LeftParenReader;
import app.expr.core.engine.parser.reader.impl.NumberReader;
import app.expr.core.engine.parser.reader.impl.OperatorReader;
import app.expr.core.engine.parser.reader.impl.QuoteReader;
import app.expr.core.engine.parser.reader.impl.RightParenReader;
import app.expr.core.engine.parser.reader.impl.SpaceReader;
import app.expr.core.engine.parser.reader.impl.SymbolReader;
import app.json.expression.engine.eval.node.ExprNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Turns an expression string into a node tree by running the token readers over it and handing
 * the tokens to ExpressionParser.
 */
public class ExpressionCompiler {

    /**
     * Last link: accepts the end of the string and rejects a character no reader took.
     */
    private static final TokenReader END = (expr, pos, tokens) -> {
        if (pos >= expr.length()) {
            return pos;
        }
        throw new IllegalArgumentException("Unrecognized:" + expr.charAt(pos)
                + "examine:" + expr.substring(0, pos));
    };

    // '(' is read before FunctionReader, which would make a bare '(' a call named "", and
    // NumberReader before OperatorReader, so a '-' after an operator is a sign.
    private static final TokenReader CHAIN = chain(new SpaceReader(), new LeftParenReader(),
            new RightParenReader(), new CommaReader(), new QuoteReader(), new FunctionReader(),
            new NumberReader(), new OperatorReader(), new SymbolReader());

    private static TokenReader chain(BaseReader... readers) {
        TokenReader next = END;
        for (int i = readers.length - 1; i >= 0; i--) {
            BaseReader reader = readers[i];
            TokenReader following = next;
            next = (expr, pos, tokens) -> reader.read(expr, pos, tokens, following);
        }
        return next;
    }

    /**
     * Parses the expression; a malformed one throws.
     */
    public static ExprNode compile(String expr) {
        // Readers push, so the deque is a stack with the newest token first.
        Deque<ExprNode> tokens = new ArrayDeque<>();
        int pos = 0;
        while (pos < expr.length()) {
            pos = CHAIN.read(expr, pos, tokens);
        }
        List<ExprNode> ordered = new ArrayList<>(tokens.size());
        for (Iterator<ExprNode> it = tokens.descendingIterator(); it.hasNext(); ) {
            ordered.add(it.next());
        }
        return ExpressionParser.parse(ordered, expr, expr.length());
    }
}
