package dynamic.template.engine.core.recycler;

import android.view.View;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;

/**
 * <p>
 *     scroll listener driving the visible item tracker
 * </p>
 *
 */
public abstract class TrackingScrollListener extends RecyclerView.OnScrollListener {

    private VisibleItemTracker tracker;

    public TrackingScrollListener(VisibleItemTracker tracker) {
        this.tracker = tracker;
    }

    public abstract void onItemShown(int position, View view);

    public abstract void onItemScrolled(int dx, int dy);

    public abstract void onStateChanged(RecyclerView recyclerView, int state);

    public abstract void onIdle();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The current item gets onHide once it is no longer visible enough.
        tracker.checkCurrentVisibility();
        onItemScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        onStateChanged(recyclerView, newState);
        // When scrolling stops the most visible item becomes the current one and is reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = tracker.findMostVisible(recyclerView);
            if (position >= 0) {
                onItemShown(position, recyclerView.jk(position).itemView);
            }
            onIdle();
        }
    }
}
