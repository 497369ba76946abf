/*
 * General token categories that share the TokenType marker. Its METHOD is a different constant
 * from MethodKind.METHOD, so an identity check against one never matches the other.
 */
package app.expr.core.engine.parser.type;

public enum TokenKind implements TokenType{

    OPERATOR_RESULT,
    /**
     * bracket
     */
    BRACKET,
    /**
     * variable
     */
    VARIABLE,
    /**
     * property
     */
    PROPERTY,
    /**
     *  method也就是函数处理
     */
    METHOD,
    /**
     * string
     */
    STRING,
    /**
     * Number
     */
    NUMBER,
    TYPE,
    TYPE_ENUM,
    ENUM,
    /**
     * constant
     */
    CONSTANT;
}
