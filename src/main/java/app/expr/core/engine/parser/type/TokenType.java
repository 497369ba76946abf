package app.expr.core.engine.parser.type;

/**
 * 表示语法分析中某一类token的类型信息
 */
public interface TokenType {


}
