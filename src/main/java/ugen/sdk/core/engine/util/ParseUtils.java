package ugen.sdk.core.engine.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number parsing with a fallback.
 */
public class ParseUtils {

    /**
     * A number with a fraction gives its whole part; null, non-numeric text or a number out of
     * the long range gives the fallback.
     */
    public static long parseLong(String value, long fallback) {
        try {
            return new BigDecimal(value.trim()).setScale(0, RoundingMode.DOWN).longValueExact();
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
