/*
 * Compares a boxed number or numeric string against a number with >, returning the Boolean result
 * typed as Object. greaterThan picks a helper from the left value's runtime type, with Integer,
 * Short and Byte sharing the int path and strings parsed into the float path. That helper then
 * branches on the right value's type, so Java's numeric promotion does the comparison. Unsupported
 * types end in UnsupportedOperationException.
 */
package app.core.script.engine.eval.parser.compare;

public class GreaterThanHelper {

    /**
     * Int against long promotes a to long; int against float converts a to float, so large ints
     * can round: 16777217 > 16777216f yields false.
     */
    private static Object greaterThanInt(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        }
        if (b instanceof Long) {
            return a > b.longValue();
        }
        if (b instanceof Float) {
            return a > b.floatValue();
        }
        if (b instanceof Double) {
            return a > b.doubleValue();
        }
        // Other Number types, such as BigInteger, land here; a null b throws NullPointerException
        // from getClass instead.
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object greaterThanDouble(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        }
        if (b instanceof Long) {
            return a > b.longValue();
        }
        if (b instanceof Float) {
            return a > b.floatValue();
        }
        if (b instanceof Double) {
            return a > b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Parsed strings also arrive here; a NaN operand, as from parsing "NaN", makes every branch
     * false.
     */
    private static Object greaterThanFloat(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        }
        if (b instanceof Long) {
            return a > b.longValue();
        }
        if (b instanceof Float) {
            return a > b.floatValue();
        }
        if (b instanceof Double) {
            return a > b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }


    /**
     * Checks whether the value is greater than the specified number;
     * strings are parsed as floats
     */
    public static Object greaterThan(Object a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return greaterThanInt(((Number) a).intValue(), b);
        }
        if (a instanceof Long) {
            return greaterThanLong((long) a, b);
        }
        if (a instanceof Float) {
            return greaterThanFloat((float) a, b);
        }
        if (a instanceof Double) {
            return greaterThanDouble((double) a, b);
        }
        // A null a fails every instanceof check above and reaches here, where getClass throws
        // NullPointerException.
        if (!(a instanceof String)) {
            throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
        }
        // Example: "3.5" with b = 2 parses to 3.5f and returns true; for a non-numeric string, the
        // NumberFormatException is replaced by UnsupportedOperationException.
        try {
            return greaterThanFloat(Float.parseFloat((String) a), b);
        } catch (NumberFormatException nfe) {
            throw new UnsupportedOperationException(a.getClass().getName() + "This type of addition operation is not supported");
        }
    }

    /**
     * Long against float converts a to float, and long against double converts it to double, so
     * longs above 2^53 can lose precision before comparing.
     */
    private static Object greaterThanLong(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        }
        if (b instanceof Long) {
            return a > b.longValue();
        }
        if (b instanceof Float) {
            return a > b.floatValue();
        }
        if (b instanceof Double) {
            return a > b.doubleValue();
        }
        throw new UnsupportedOperationException(b.getClass().getName() + "This type of addition operation is not supported");
    }


}
