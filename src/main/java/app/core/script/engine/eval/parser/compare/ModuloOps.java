package app.core.script.engine.eval.parser.compare;

/**
 * Numeric remainder with Java's binary numeric promotion: double, then float, then long, else int;
 * an int or long remainder by zero throws ArithmeticException.
 */
public class ModuloOps {

    public static Number modulo(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return a.doubleValue() % b.doubleValue();
        }
        if (a instanceof Float || b instanceof Float) {
            return a.floatValue() % b.floatValue();
        }
        if (a instanceof Long || b instanceof Long) {
            return a.longValue() % b.longValue();
        }
        return a.intValue() % b.intValue();
    }
}
