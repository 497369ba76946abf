package app.core.data.query.expression.util.arithmetic;

/**
 * Numeric quotient with Java's binary numeric promotion: double, then float, then long, else int;
 * an int or long division by zero throws ArithmeticException.
 */
public class NumberArithmetic {

    public static Number divide(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return a.doubleValue() / b.doubleValue();
        }
        if (a instanceof Float || b instanceof Float) {
            return a.floatValue() / b.floatValue();
        }
        if (a instanceof Long || b instanceof Long) {
            return a.longValue() / b.longValue();
        }
        return a.intValue() / b.intValue();
    }
}
