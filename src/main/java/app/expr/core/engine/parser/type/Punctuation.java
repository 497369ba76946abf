/*
 * Punctuation token types, each holding its source text; the static block indexes them by that
 * text.
 */
package app.expr.core.engine.parser.type;

import java.util.HashMap;
import java.util.Map;

public enum Punctuation implements TokenType{

    /**
     * 左圆括号{@code '('}
     */
    LEFT_PAREN("("),

    /**
     * 右圆括号{@code ')'}
     */
    RIGHT_PAREN(")"),

    /**
     * 左方括号{@code '['}
     */
    LEFT_BRACKET("["),

    /**
     * 右方括号{@code ']'}
     */
    RIGHT_BRACKET("]"),

    COMMA(",");

    private static final Map<String, Punctuation> lookup = new HashMap<>(128);

    private final String text;

    Punctuation(String text) {
        this.text = text;
    }

    /**
     * This is an instanceof test, so it is false for null and for any other token type.
     * NumberReader uses it to allow a sign after '(' or ','.
     */
    public static boolean isPunctuation(TokenType type){
        return type instanceof Punctuation;
    }

    public String getText() {
        return text;
    }

    static {
        for (Punctuation p : values()){
            lookup.put(p.getText(),p);
        }
    }


}
