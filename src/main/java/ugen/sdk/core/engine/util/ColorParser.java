package ugen.sdk.core.engine.util;

import android.graphics.Color;

/**
 * Parses color strings such as "#RRGGBB", "#AARRGGBB" or "red".
 */
public class ColorParser {

    /**
     * A missing or unknown color gives 0 (transparent) instead of an exception.
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }
}
