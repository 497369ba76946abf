/*
 * Closes a group at ')' by popping tokens back to the nearest pending call or LEFT_PAREN and
 * reducing them with ExpressionParser. The single resulting node is pushed in their place.
 */
package app.expr.core.engine.parser.reader.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.json.expression.engine.eval.node.impl.FunctionCallNode;
import app.expr.core.engine.parser.reader.TokenReader;
import app.expr.core.engine.parser.type.MethodKind;
import app.expr.core.engine.parser.type.Punctuation;
import app.core.script.engine.eval.parser.ExpressionParser;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class RightParenReader extends BaseReader {

    @Override
    public int read(String expr, int pos, Deque<ExprNode> tokens, TokenReader reader) {
        if(')'!= charAt(pos,expr)){
            return reader.read(expr, pos, tokens);
        }

        LinkedList<ExprNode> innerTokens = new LinkedList<>();
        // pollFirst takes the newest token, and addFirst rebuilds source order; any inner groups
        // were already reduced by their own ')'.
        ExprNode token = tokens.pollFirst();
        //先pop出当前括号中的表达式
        while (token != null &&
                token.getResultType() != MethodKind.METHOD &&
                token.getResultType() != Punctuation.LEFT_PAREN) {
            innerTokens.addFirst(token);
            token = tokens.pollFirst();
        }

        // With no opener below the ')', the parenthesis is unmatched, and the message is the text
        // before it.
        if(token == null){
            throw new IllegalArgumentException(expr.substring(0,pos));
        }

        //有可能他就是一个method
        if (token.getResultType() == MethodKind.METHOD) {
            FunctionCallNode funcExp = (FunctionCallNode) token;
            List<ExprNode> args = new LinkedList<>();
            LinkedList<ExprNode> stack = new LinkedList<>();
            for (ExprNode e : innerTokens) {
                // For "max(1,2)" the inner tokens are [1, ',', 2], which gives the arguments
                // parse([1]) and parse([2]).
                if (e.getResultType() == Punctuation.COMMA) {
                    args.add(ExpressionParser.parse(stack, expr, pos));
                    stack.clear();
                } else {
                    stack.addLast(e);
                }
            }
            // The last group has no comma after it. An empty group, as in "f()", adds no argument.
            if (!stack.isEmpty()) {
                args.add(ExpressionParser.parse(stack, expr, pos));
            }
            funcExp.setArgs(args.toArray(new ExprNode[args.size()]));
            pos++;
            tokens.push(funcExp);
        } else{
            // The loop already removed the LEFT_PAREN, so only the parsed content of the group is
            // pushed.
            ExprNode scopedExp = ExpressionParser.parse(innerTokens, expr, pos);
            pos++;
            tokens.push(scopedExp);
        }


        return pos;
    }
}
