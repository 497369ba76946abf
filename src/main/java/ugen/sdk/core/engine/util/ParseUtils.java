package ugen.sdk.core.engine.util;

/**
 * Number parsing with a fallback.
 */
public class ParseUtils {

    /**
     * Returns the fallback for null or non-numeric text.
     */
    public static long parseLong(String value, long fallback) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
