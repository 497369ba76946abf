package app.expr.core.engine.parser.reader;

import app.json.expression.engine.eval.node.ExprNode;

import java.util.Deque;

/**
 *每一个类似的TokenReader表示一个具体的token的语法范围查找处理,也就类似与责任链.
 *
 */
public interface TokenReader {


    //返回值表示当前token处理结束后在字符串中的位置
    int read(String expr, int pos, Deque<ExprNode> tokens
    );

}
