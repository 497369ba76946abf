/*
 * Tests whether two boxed numbers of possibly different runtime types hold the same value,
 * returning a primitive boolean. equal chooses a helper from a's type, with Integer, Short and
 * Byte sharing the int path and Double checked last. Each helper branches on b's type, so ==
 * compares the values after Java's numeric promotion. Other Number types, and null arguments, end
 * in an exception.
 */
package app.json.expression.engine.eval.util.ops;

public class EqualHelper {

    private static boolean equalInt(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        }
        if (b instanceof Long) {
            return a == b.longValue();
        }
        if (b instanceof Float) {
            // The int is converted to float, so 16777217 equals 16777216f because the int rounds
            // on conversion.
            return a == b.floatValue();
        }
        if (b instanceof Double) {
            return a == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static boolean equalDouble(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        }
        if (b instanceof Long) {
            return a == b.longValue();
        }
        if (b instanceof Float) {
            // The float is widened to double, keeping its binary error: equal(0.1d, 0.1f) is false
            // because 0.1f widens to 0.10000000149011612.
            return a == b.floatValue();
        }
        if (b instanceof Double) {
            // Because == is used, a NaN on either side gives false, even NaN against NaN.
            return a == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static boolean equalFloat(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        }
        if (b instanceof Long) {
            return a == b.longValue();
        }
        if (b instanceof Float) {
            return a == b.floatValue();
        }
        if (b instanceof Double) {
            return a == b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }


    /**
     * Returns true when both numbers hold the same value
     */
    public static boolean equal(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return equalInt(a.intValue(), b);
        }
        if (a instanceof Long) {
            return equalLong(a.longValue(), b);
        }
        if (a instanceof Float) {
            return equalFloat(a.floatValue(), b);
        }
        // Reached by a null a, which throws NullPointerException from getClass, and by types such
        // as BigDecimal.
        if (!(a instanceof Double)) {
            throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
        }
        return equalDouble(a.doubleValue(), b);
    }

    private static boolean equalLong(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        }
        if (b instanceof Long) {
            return a == b.longValue();
        }
        if (b instanceof Float) {
            return a == b.floatValue();
        }
        if (b instanceof Double) {
            return a == b.doubleValue();
        }
        // A null b fails every instanceof check and throws NullPointerException here instead.
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }


}
