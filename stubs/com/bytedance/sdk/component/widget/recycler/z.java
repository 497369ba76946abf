// Stand-in for the vertical layout manager z, an outside package; a small working version that
// reads the visible positions from the list's laid-out children.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.view.View;

/**
 * Vertical layout manager reporting the first and last visible adapter positions.
 */
public class z extends RecyclerView.v {

    public z(Context context) {
    }

    /** First visible adapter position, -1 when none. */
    public int m() {
        return visible(true);
    }

    /** Last visible adapter position, -1 when none. */
    public int rc() {
        return visible(false);
    }

    private int visible(boolean first) {
        if (recyclerView == null) {
            return -1;
        }
        int count = recyclerView.getChildCount();
        for (int k = 0; k < count; k++) {
            View child = recyclerView.getChildAt(first ? k : count - 1 - k);
            if (child.getBottom() > 0 && child.getTop() < recyclerView.getHeight()) {
                return recyclerView.ca(child);
            }
        }
        return -1;
    }
}
