/*
 * Converts dp to pixels using the display's density, and reads the display height in pixels.
 */
package ugen.sdk.core.engine.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size and unit helpers.
 */
public class ScreenUtils {

    public static float dpToPx(Context context, float dp) {
        // Example: 10 dp at density 2 gives 20f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
