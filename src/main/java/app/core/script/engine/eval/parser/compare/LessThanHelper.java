/*
 * Compares a boxed number or numeric string against a number with <, returning the Boolean result
 * typed as Object. lessThan chooses a helper by the left operand's runtime type, with Integer,
 * Short and Byte all taking the int path and strings parsed by Float.parseFloat into the float
 * path. Each helper then switches on the right operand's type, and Java's binary numeric promotion
 * decides the compared type.
 */
package app.core.script.engine.eval.parser.compare;

public class LessThanHelper {

    /**
     * Widening follows the wider operand: with b = 5L, a becomes long; with b = 2.5f, a becomes
     * float, which can round ints above 2^24.
     */
    private static Object lessThanInt(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        }
        if (b instanceof Long) {
            return a < b.longValue();
        }
        if (b instanceof Float) {
            return a < b.floatValue();
        }
        if (b instanceof Double) {
            return a < b.doubleValue();
        }
        // Number subtypes outside these checks end here; a null b throws NullPointerException from
        // getClass.
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object lessThanDouble(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        }
        if (b instanceof Long) {
            return a < b.longValue();
        }
        if (b instanceof Float) {
            return a < b.floatValue();
        }
        if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Strings land here after parsing, so "1e3" < 2000 is true; NaN compares false in every
     * branch.
     */
    private static Object lessThanFloat(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        }
        if (b instanceof Long) {
            return a < b.longValue();
        }
        if (b instanceof Float) {
            return a < b.floatValue();
        }
        if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }


    /**
     * Checks whether the value is less than the specified number;
     * strings are parsed as floats
     */
    public static Object lessThan(Object a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return lessThanInt(((Number) a).intValue(), b);
        }
        if (a instanceof Long) {
            return lessThanLong((long) a, b);
        }
        if (a instanceof Float) {
            return lessThanFloat((float) a, b);
        }
        if (a instanceof Double) {
            return lessThanDouble((double) a, b);
        }
        // A null a reaches this guard, so getClass throws NullPointerException rather than
        // UnsupportedOperationException.
        if (!(a instanceof String)) {
            throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
        }
        try {
            // Float.parseFloat accepts forms such as " 7 " and "Infinity"; other text fails and is
            // rethrown as UnsupportedOperationException.
            return lessThanFloat(Float.parseFloat((String) a), b);
        } catch (NumberFormatException nfe) {
            throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
        }
    }

    /**
     * A long compared with a Float is converted to float, so 16777217L < 16777218f yields false
     * because both become 16777216f.
     */
    private static Object lessThanLong(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        }
        if (b instanceof Long) {
            return a < b.longValue();
        }
        if (b instanceof Float) {
            return a < b.floatValue();
        }
        if (b instanceof Double) {
            return a < b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }


}
