// Stand-in for the list widget RecyclerView, an outside package; a small working version (names as
// the callers use them) that stacks one item view per adapter position vertically, no recycling.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Vertical list: one holder per adapter item, placed with the decorations' offsets.
 */
public class RecyclerView extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<o> holders = new ArrayList<>();
    private final List<kt> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final sl state = new sl();
    private v layoutManager;
    private int scrollOffset;
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(v layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public v getLayoutManager() {
        return layoutManager;
    }

    /**
     * A null adapter throws NullPointerException here, while RecyclerView accepts null to clear
     * its adapter.
     */
    public void setAdapter(j<?> adapter) {
        removeAllViews();
        holders.clear();
        adapter.recyclerView = this;
        adapter.j(0, adapter.j());
    }

    /** Adds an item decoration. */
    public void j(kt decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Adds a scroll listener. */
    public void j(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Holder at an adapter position, or null. */
    public o jk(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Adapter position of a child view, -1 when none. */
    public int ca(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The rect is not cleared between decorations here, whereas RecyclerView zeroes it before each
     * item-offsets call. A decoration that leaves a side unset therefore carries over the previous
     * decoration's value.
     */
    private Rect decorOffsets(View child) {
        Rect sum = new Rect();
        Rect rect = new Rect();
        for (kt decoration : decorations) {
            decoration.j(rect, child, this, state);
            sum.set(sum.left + rect.left, sum.top + rect.top, sum.right + rect.right, sum.bottom + rect.bottom);
        }
        return sum;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        contentHeight = 0;
        if (layoutManager != null) {
            contentHeight = getPaddingTop() + getPaddingBottom();
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Rect d = decorOffsets(child);
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthSpec,
                                getPaddingLeft() + getPaddingRight() + d.left + d.right, lp.width),
                        getChildMeasureSpec(unspecified, d.top + d.bottom, lp.height));
                contentHeight += d.top + child.getMeasuredHeight() + d.bottom;
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null) {
            return;
        }
        int top = getPaddingTop() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect d = decorOffsets(child);
            top += d.top;
            int left = getPaddingLeft() + d.left;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + d.bottom;
        }
    }

    /** Moves the content by y (clamped to its range) and reports the scroll to the listeners. */
    @Override
    public void scrollBy(int x, int y) {
        // Each call reports DRAGGING and then IDLE to the listeners. RecyclerView's own scrollBy
        // leaves the scroll state unchanged and only reports onScrolled.
        dispatchState(SCROLL_STATE_DRAGGING);
        int target = Math.max(0, Math.min(scrollOffset + y, contentHeight - getHeight()));
        int applied = target - scrollOffset;
        scrollOffset = target;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(-applied);
        }
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, x, applied);
        }
        dispatchState(SCROLL_STATE_IDLE);
    }

    private void dispatchState(int newState) {
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    /** Adapter: creates, types, binds and counts items. */
    public abstract static class j<VH extends o> {

        RecyclerView recyclerView;

        public abstract VH j(ViewGroup parent, int viewType);

        public int j(int position) {
            return 0;
        }

        public abstract void j(VH holder, int position);

        public void j(VH holder, int position, List<Object> payloads) {
            j(holder, position);
        }

        public abstract int j();

        /** Item changed: rebinds that position's holder with the payload. */
        @SuppressWarnings("unchecked")
        public final void j(int position, Object payload) {
            o holder = recyclerView.jk(position);
            if (holder != null) {
                j((VH) holder, position, payload == null
                        ? Collections.emptyList() : Collections.singletonList(payload));
            }
        }

        /** Items inserted: creates and binds a holder for each inserted position. */
        public final void j(int positionStart, int itemCount) {
            for (int position = positionStart; position < positionStart + itemCount; position++) {
                VH holder = j(recyclerView, j(position));
                j(holder, position);
                recyclerView.holders.add(position, holder);
                recyclerView.addView(holder.itemView, position);
            }
        }
    }

    /** View holder. */
    public static class o {
        public final View itemView;

        public o(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Layout manager. */
    public abstract static class v {
        RecyclerView recyclerView;
    }

    /** Item decoration. */
    public abstract static class kt {
        public void j(Rect outRect, View view, RecyclerView parent, sl state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Layout state passed to decorations. */
    public static class sl {
    }

    /** Scroll listener. */
    public abstract static class OnScrollListener {
        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

        public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
