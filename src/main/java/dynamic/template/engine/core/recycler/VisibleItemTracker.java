/*
 * Decides which list row counts as exposed and calls onShow and onHide on ExposableItem view
 * holders. findMostVisible checks positions from the layout manager's m() through rc(), keeps rows
 * whose view is VISIBLE and at least visibleThreshold percent shown, and takes the first of them
 * in MODE_FIRST or the one whose center is nearest a reference line in MODE_CENTER.
 * checkCurrentVisibility hides the current row once it falls below the threshold. Both share
 * currentItem, which each later call compares against.
 */
package dynamic.template.engine.core.recycler;

import ugen.sdk.core.engine.util.ScreenUtils;

import android.graphics.Rect;
import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.z;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>
 *     track visible item
 * </p>
 */
public class VisibleItemTracker {

    // default visible percent threshold
    private int visibleThreshold = 60;

    // first visible item
    public static int MODE_FIRST = 0;

    // center visible item
    public static int MODE_CENTER = 1;

    // track item mode
    private int mode = MODE_CENTER;

    // current visible item
    private RecyclerTemplateAdapter.ExposableItem currentItem;

    /**
     * <p>
     *     get visible percent of view rect
     * </p>
     */
    private int visiblePercent(View view) {
        Rect rect = new Rect();
        if (view.getLocalVisibleRect(rect) && view.getMeasuredHeight() > 0) {
            int visibleHeight = rect.height();
            int itemHeight = view.getMeasuredHeight();
            // Integer percent of the measured height: 119 px visible of 200 gives 59; -1 is
            // returned when nothing is visible or the height is 0, which fails any threshold.
            return visibleHeight * 100 / itemHeight;
        }
        return -1;
    }

    /**
     * <p>
     *     distance to the reference line of the screen (height / 2.3). for center visible item
     * </p>
     */
    private int distanceFromCenter(View view) {
        // The cast truncates: a 2300 px screen puts the line at 1000 px from the top.
        final int referenceLine = (int) (ScreenUtils.getScreenHeight(view.getContext()) / 2.3);
        final int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Vertical center of the view in screen coordinates, comparable with the reference line.
        final int viewCenter = loc[1] + view.getHeight() / 2;
        return Math.abs(viewCenter - referenceLine);
    }

    /**
     * <p>
     *     view visible enough
     * </p>
     */
    private boolean isVisibleEnough(View view, int percentThreshold) {
        final boolean inClip = view.getLocalVisibleRect(new Rect());
        final boolean isVisible = view.getVisibility() == View.VISIBLE;
        final int percent = visiblePercent(view);
        // With the default 60, a row showing 119 of 200 px fails while 120 of 200 passes.
        return inClip && isVisible && percent >= percentThreshold;
    }

    /**
     * <p>
     *     check current visible item
     * </p>
     */
    public void checkCurrentVisibility() {
        // The hidden item is no longer current, so it gets onHide only once.
        if (currentItem != null
                && currentItem.getExposeView() != null
                && !isVisibleEnough(currentItem.getExposeView(), visibleThreshold)) {
            currentItem.onHide();
            currentItem = null;
        }
    }

    /**
     * <p>
     *     find most visible view
     * </p>
     */
    public int findMostVisible(RecyclerView recyclerView) {
        z layoutManager = null;
        // Any other layout manager yields -1 with no callbacks.
        if (recyclerView.getLayoutManager() instanceof z) {
            layoutManager = (z) recyclerView.getLayoutManager();
        }
        if (layoutManager == null) {
            return -1;
        }
        int firstVisibleItemPosition = layoutManager.m();
        int lastVisibleItemPosition = layoutManager.rc();

        // check all cache visible items
        Map<Integer, RecyclerTemplateAdapter.ExposableItem> visibleItems = new LinkedHashMap<>();
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            RecyclerView.o  viewHolder = recyclerView.jk(i);
            // Holders that are not ExposableItem, such as EmptyViewHolder, are skipped.
            if (viewHolder instanceof RecyclerTemplateAdapter.ExposableItem) {
                RecyclerTemplateAdapter.ExposableItem exposeItem = (RecyclerTemplateAdapter.ExposableItem)viewHolder;
                View exposeView = exposeItem.getExposeView();
                if (exposeView != null && isVisibleEnough(exposeView, visibleThreshold)) {
                    // MODE_FIRST returns on the first qualifying row without hiding a different
                    // previous currentItem.
                    if (mode == MODE_FIRST) {
                        exposeItem.onShow();
                        currentItem = exposeItem;
                        return i;
                    } else {
                        visibleItems.put(i, exposeItem);
                    }
                }
            }
        }
        int minDistance = Integer.MAX_VALUE;
        RecyclerTemplateAdapter.ExposableItem mostItem = null;
        int mostIndex = -1;
        // LinkedHashMap keeps ascending positions and the comparison is strict, so a tie keeps the
        // lower position; distances 120 at position 3 and 40 at position 4 pick 4.
        for (Map.Entry<Integer, RecyclerTemplateAdapter.ExposableItem> entry : visibleItems.entrySet()) {
            int diff = distanceFromCenter(entry.getValue().getExposeView());
            if (diff < minDistance) {
                minDistance = diff;
                mostItem = entry.getValue();
                mostIndex = entry.getKey();
            }
        }
        // find new item
        if (currentItem != mostItem) {
            // on hide prev item
            if (currentItem != null) {
                currentItem.onHide();
            }
            // When no row qualifies, mostItem is null, so the previous row gets onHide and
            // currentItem is cleared, leading to -1.
            currentItem = mostItem;
        }
        if (currentItem != null) {
            // onShow fires on every call while a row stays current, not only when it changes.
            currentItem.onShow();
            return mostIndex;
        }
        return -1;
    }
}
