package app.expr.core.engine;

/**
 * Thrown when an expression cannot be read; the message ends with the text in question.
 */
public class ParseException extends RuntimeException {

    public ParseException(String message, String text) {
        super(message + ": " + text);
    }
}
