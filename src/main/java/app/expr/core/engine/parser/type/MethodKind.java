/*
 * Token type that readers test for to recognise a pending function call.
 */
package app.expr.core.engine.parser.type;

public enum MethodKind implements TokenType {

    /**
     * 表示类型中的方法
     */
    METHOD
}
