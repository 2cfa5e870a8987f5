// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX recyclerview, served only as an AAR).
// A plain ViewGroup that creates and binds a view holder for every item of its adapter as a child view,
// lays the children out in rows or columns (spans from its layout manager), and rebuilds on notify*.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1L;
    public static final int INVALID_TYPE = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private RecycledViewPool pool = new RecycledViewPool();
    /**
     * The default animator here is an empty subclass, so no change is ever animated, whereas
     * AndroidX gives each new RecyclerView a DefaultItemAnimator.
     */
    private ItemAnimator itemAnimator = new ItemAnimator() { };
    private final State state = new State();
    private final Rect decorRect = new Rect();
    private boolean hasFixedSize;
    private int pendingScrollPosition = NO_POSITION;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean rebuilding;
    private boolean rebuildAgain;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (rebuilding || adapter == null || holders.size() != adapter.getItemCount()) {
                rebuild();
                return;
            }
            // In this stub the change is bound at once with at most one payload in the list,
            // whereas AndroidX defers the bind to the next layout and may collect several payloads
            // for one holder.
            List<Object> payloads = payload == null
                    ? Collections.<Object>emptyList() : Collections.singletonList(payload);
            for (int i = positionStart; i < positionStart + itemCount && i < holders.size(); i++) {
                ViewHolder holder = holders.get(i);
                if (adapter.getItemViewType(i) == holder.itemViewType) {
                    holder.position = i;
                    adapter.bindViewHolderInternal(holder, i, payloads);
                } else {
                    rebuild();
                    return;
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Any insert, and likewise each remove and move below, rebinds every item from scratch
            // in this stub, whereas AndroidX rebinds only the affected holders and animates the
            // change.
            rebuild();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuild();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    // ---- adapter and layout manager ----

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        pool.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            // A layout manager still attached to another list is taken over silently here, and
            // that list keeps its own reference to it, whereas AndroidX throws
            // IllegalArgumentException for a manager already attached to a RecyclerView.
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only stored and never read in this stub, so every adapter change still requests a
        // layout, whereas AndroidX uses it to skip relayout when a change cannot alter the list's
        // size.
        this.hasFixedSize = hasFixedSize;
    }

    // ---- holders ----

    /** Recycles every holder, then creates (or reuses from the pool) and binds one per adapter item. */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        if (rebuilding) {
            // A change reported while the holders are being bound is applied once this pass ends.
            rebuildAgain = true;
            return;
        }
        rebuilding = true;
        try {
            // Bounded, so an adapter that reports a change on every bind cannot loop for ever.
            int passes = 0;
            do {
                rebuildAgain = false;
                rebuildOnce();
            } while (rebuildAgain && ++passes < 3);
        } finally {
            rebuilding = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void rebuildOnce() {
        // Every adapter item gets a bound holder and a child view on each pass in this stub, not
        // only the ones that fit on screen as in AndroidX, so a large adapter binds all its items
        // here.
        recycleAll();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int position = 0; position < count; position++) {
                int type = adapter.getItemViewType(position);
                ViewHolder holder = pool.getRecycledView(type);
                if (holder == null) {
                    holder = adapter.createViewHolder(this, type);
                }
                holder.ownerRecyclerView = this;
                holder.position = position;
                adapter.bindViewHolderInternal(holder, position, Collections.emptyList());
                holders.add(holder);
                View child = holder.itemView;
                if (child.getParent() instanceof ViewGroup) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                LayoutParams params;
                if (lp instanceof LayoutParams) {
                    params = (LayoutParams) lp;
                } else if (lp == null) {
                    params = generateDefaultLayoutParams();
                } else {
                    params = generateLayoutParams(lp);
                }
                params.viewHolder = holder;
                addViewInLayout(child, -1, params, true);
                adapter.onViewAttachedToWindow(holder);
            }
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void recycleAll() {
        for (ViewHolder holder : holders) {
            if (adapter != null) {
                adapter.onViewDetachedFromWindow(holder);
                adapter.onViewRecycled(holder);
            }
            holder.position = NO_POSITION;
            holder.bindingPosition = NO_POSITION;
            holder.ownerRecyclerView = null;
            if (holder.isRecyclable()) {
                pool.putRecycledView(holder);
            }
        }
        holders.clear();
        removeAllViewsInLayout();
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child == null ? null : child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).viewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAbsoluteAdapterPosition();
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getLayoutPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Looks up by index among all holders, so every in-range position gives a holder, whereas
        // AndroidX gives null for a position that is not currently laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    // ---- decorations ----

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            decorations.add(decor);
        } else {
            decorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        decorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(decorations.get(index));
    }

    // ---- scrolling ----

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void stopScroll() {
        // Only resets the state field, and nothing in this stub ever sets dragging or settling, so
        // scroll listeners never see a state change, unlike AndroidX, which reports them during
        // drags and flings.
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    public void scrollToPosition(int position) {
        if (getWidth() == 0 && getHeight() == 0) {
            pendingScrollPosition = position;
            return;
        }
        scrollToChild(position, LinearSmoothScroller.SNAP_TO_START);
    }

    void scrollToChild(int position, int snap) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        boolean vertical = orientation() == VERTICAL;
        int target;
        if (vertical) {
            target = snap == LinearSmoothScroller.SNAP_TO_END
                    ? child.getBottom() - getHeight() + getPaddingBottom() : child.getTop() - getPaddingTop();
            scrollTo(getScrollX(), target);
        } else {
            target = snap == LinearSmoothScroller.SNAP_TO_END
                    ? child.getRight() - getWidth() + getPaddingRight() : child.getLeft() - getPaddingLeft();
            scrollTo(target, getScrollY());
        }
    }

    private int contentExtent(boolean vertical) {
        int extent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            extent = Math.max(extent, vertical ? child.getBottom() : child.getRight());
        }
        return vertical ? extent + getPaddingBottom() : extent + getPaddingRight();
    }

    /**
     * AndroidX ignores absolute scrollTo calls and only logs a warning, but this stub clamps to
     * the content and moves the view's own scroll offset; with a content extent of 1200 and a
     * height of 800, maxY is 400, so scrollTo(0, 1000) lands at 400 and listeners get dy as 400
     * minus the old scrollY.
     */
    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, contentExtent(false) - getWidth());
        int maxY = Math.max(0, contentExtent(true) - getHeight());
        int newX = Math.max(0, Math.min(x, maxX));
        int newY = Math.max(0, Math.min(y, maxY));
        int dx = newX - getScrollX();
        int dy = newY - getScrollY();
        super.scrollTo(newX, newY);
        if (dx != 0 || dy != 0) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, dx, dy);
            }
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (layoutManager != null && !layoutManager.canScrollVertically()) {
            return false;
        }
        int max = Math.max(0, contentExtent(true) - getHeight());
        return direction < 0 ? getScrollY() > 0 : getScrollY() < max;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (layoutManager != null && !layoutManager.canScrollHorizontally()) {
            return false;
        }
        int max = Math.max(0, contentExtent(false) - getWidth());
        return direction < 0 ? getScrollX() > 0 : getScrollX() < max;
    }

    // ---- layout ----

    int orientation() {
        // With no layout manager, the children here are still laid out in one vertical column of
        // one span, whereas AndroidX skips layout entirely and shows nothing until a layout
        // manager is set.
        return layoutManager == null ? VERTICAL : layoutManager.stubOrientation();
    }

    private int spanCount() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.stubSpanCount());
    }

    private int spanSize(int position) {
        int size = layoutManager == null ? 1 : layoutManager.stubSpanSize(position);
        // Out-of-range span sizes are clamped here, so a size of 5 with 3 spans takes 3 and a size
        // of 0 takes 1, whereas AndroidX GridLayoutManager throws IllegalArgumentException when an
        // item needs more spans than the grid has.
        return Math.max(1, Math.min(size, spanCount()));
    }

    private void itemOffsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decoration : decorations) {
            tmp.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmp, child, this, state);
            out.left += tmp.left;
            out.top += tmp.top;
            out.right += tmp.right;
            out.bottom += tmp.bottom;
        }
    }

    /** Groups the children into lines (rows when vertical) of at most spanCount spans. */
    private List<int[]> lines() {
        List<int[]> lines = new ArrayList<>();
        int spans = spanCount();
        int start = 0;
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            int size = spanSize(i);
            if (used + size > spans && i > start) {
                lines.add(new int[]{start, i});
                start = i;
                used = 0;
            }
            used += size;
        }
        if (start < getChildCount()) {
            lines.add(new int[]{start, getChildCount()});
        }
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        boolean vertical = orientation() == VERTICAL;
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossAvailable = MeasureSpec.getSize(crossSpec) - crossPadding;
        int spans = spanCount();
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainAvailable = MeasureSpec.getSize(mainSpec)
                - (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
        int mainTotal = 0;
        int crossMax = 0;
        for (int[] line : lines()) {
            int lineMain = 0;
            int lineCross = 0;
            for (int i = line[0]; i < line[1]; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                itemOffsets(child, decorRect);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int decorMain = vertical ? decorRect.top + decorRect.bottom : decorRect.left + decorRect.right;
                int decorCross = vertical ? decorRect.left + decorRect.right : decorRect.top + decorRect.bottom;
                int marginMain = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int marginCross = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int cellCross = crossMode == MeasureSpec.UNSPECIFIED
                        ? 0 : crossAvailable * spanSize(i) / spans;
                int crossChildSpec;
                int crossDim = vertical ? lp.width : lp.height;
                int cellSpace = Math.max(0, cellCross - decorCross - marginCross);
                if (crossMode == MeasureSpec.UNSPECIFIED) {
                    crossChildSpec = crossDim >= 0 ? MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                } else if (crossDim >= 0) {
                    crossChildSpec = MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY);
                } else if (crossDim == ViewGroup.LayoutParams.MATCH_PARENT || spans > 1) {
                    crossChildSpec = MeasureSpec.makeMeasureSpec(cellSpace, MeasureSpec.EXACTLY);
                } else {
                    crossChildSpec = MeasureSpec.makeMeasureSpec(cellSpace, MeasureSpec.AT_MOST);
                }
                int mainDim = vertical ? lp.height : lp.width;
                int mainChildSpec;
                if (mainDim >= 0) {
                    mainChildSpec = MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY);
                } else if (mainDim == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED) {
                    // A page-like item fills the list's own size along the scrolling axis.
                    mainChildSpec = MeasureSpec.makeMeasureSpec(
                            Math.max(0, mainAvailable - decorMain - marginMain), MeasureSpec.EXACTLY);
                } else {
                    mainChildSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                if (vertical) {
                    child.measure(crossChildSpec, mainChildSpec);
                    lineMain = Math.max(lineMain, child.getMeasuredHeight() + decorMain + marginMain);
                    lineCross += child.getMeasuredWidth() + decorCross + marginCross;
                } else {
                    child.measure(mainChildSpec, crossChildSpec);
                    lineMain = Math.max(lineMain, child.getMeasuredWidth() + decorMain + marginMain);
                    lineCross += child.getMeasuredHeight() + decorCross + marginCross;
                }
            }
            mainTotal += lineMain;
            crossMax = Math.max(crossMax, lineCross);
        }
        int contentWidth = vertical ? crossMax : mainTotal;
        int contentHeight = vertical ? mainTotal : crossMax;
        int width = resolveSize(Math.max(getSuggestedMinimumWidth(),
                contentWidth + getPaddingLeft() + getPaddingRight()), widthMeasureSpec);
        int height = resolveSize(Math.max(getSuggestedMinimumHeight(),
                contentHeight + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = orientation() == VERTICAL;
        int spans = spanCount();
        int crossAvailable = vertical ? (r - l) - getPaddingLeft() - getPaddingRight()
                : (b - t) - getPaddingTop() - getPaddingBottom();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        for (int[] line : lines()) {
            int lineMain = 0;
            int usedSpans = 0;
            for (int i = line[0]; i < line[1]; i++) {
                View child = getChildAt(i);
                int span = spanSize(i);
                if (child.getVisibility() == GONE) {
                    usedSpans += span;
                    continue;
                }
                itemOffsets(child, decorRect);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cross = (vertical ? getPaddingLeft() : getPaddingTop()) + crossAvailable * usedSpans / spans;
                if (vertical) {
                    int left = cross + decorRect.left + lp.leftMargin;
                    int top = main + decorRect.top + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    lineMain = Math.max(lineMain, child.getMeasuredHeight() + decorRect.top + decorRect.bottom
                            + lp.topMargin + lp.bottomMargin);
                } else {
                    int left = main + decorRect.left + lp.leftMargin;
                    int top = cross + decorRect.top + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    lineMain = Math.max(lineMain, child.getMeasuredWidth() + decorRect.left + decorRect.right
                            + lp.leftMargin + lp.rightMargin);
                }
                usedSpans += span;
            }
            main += lineMain;
        }
        if (pendingScrollPosition != NO_POSITION) {
            int position = pendingScrollPosition;
            pendingScrollPosition = NO_POSITION;
            scrollToChild(position, LinearSmoothScroller.SNAP_TO_START);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Falls back to wrap-content params when no layout manager is set, where AndroidX throws
        // IllegalStateException.
        return layoutManager != null ? layoutManager.generateDefaultLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- nested classes ----

    /** Minified base of every view holder (callers cast holders to it). */
    public abstract static class A {
    }

    public abstract static class ViewHolder extends A {
        public final View itemView;
        int position = NO_POSITION;
        int bindingPosition = NO_POSITION;
        int itemViewType = INVALID_TYPE;
        long itemId = NO_ID;
        private boolean recyclable = true;
        RecyclerView ownerRecyclerView;
        Adapter<?> bindingAdapter;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return bindingPosition;
        }

        public final int getBindingAdapterPosition() {
            return bindingPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final long getItemId() {
            return itemId;
        }

        public final Adapter<?> getBindingAdapter() {
            return bindingAdapter;
        }

        public final boolean isRecyclable() {
            return recyclable;
        }

        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + position + ", type=" + itemViewType + "}";
        }
    }

    /** Minified name of a plain view holder that subclasses build around one item view. */
    public abstract static class E extends ViewHolder {
        public E(View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // Can change at any time in this stub, whereas AndroidX throws IllegalStateException
            // if observers are already registered.
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            bindViewHolderInternal(holder, position, Collections.emptyList());
        }

        @SuppressWarnings("unchecked")
        final void bindViewHolderInternal(ViewHolder holder, int position, List<Object> payloads) {
            holder.bindingPosition = position;
            holder.bindingAdapter = this;
            if (holder.ownerRecyclerView == null) {
                holder.position = position;
            }
            if (hasStableIds) {
                holder.itemId = getItemId(position);
            }
            onBindViewHolder((VH) holder, position, payloads);
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A second registration of the same observer is ignored here, and unregistering an
            // unknown one below does nothing, whereas AndroidX throws IllegalStateException in
            // both cases.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        private List<AdapterDataObserver> snapshot() {
            return new ArrayList<>(observers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : snapshot()) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : snapshot()) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : snapshot()) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : snapshot()) {
                o.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : snapshot()) {
                o.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            // The base manager here scrolls along stubOrientation, which is vertical unless
            // overridden, whereas the AndroidX base LayoutManager returns false for both
            // directions.
            return stubOrientation() == VERTICAL;
        }

        public boolean canScrollHorizontally() {
            return stubOrientation() == HORIZONTAL;
        }

        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getPosition(View view) {
            return recyclerView == null ? NO_POSITION : recyclerView.getChildLayoutPosition(view);
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public void scrollToPosition(int position) {
            // Forwards to the list here, whereas the AndroidX base LayoutManager does nothing in
            // scrollToPosition and leaves it to subclasses.
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            if (recyclerView == null) {
                return;
            }
            int snap = smoothScroller instanceof LinearSmoothScroller
                    ? (stubOrientation() == VERTICAL
                        ? ((LinearSmoothScroller) smoothScroller).getVerticalSnapPreference()
                        : ((LinearSmoothScroller) smoothScroller).getHorizontalSnapPreference())
                    : LinearSmoothScroller.SNAP_TO_START;
            // Jumps straight to the target with no animation, where AndroidX animates the scroll;
            // a non-linear scroller is aligned to the start, and SNAP_TO_ANY also aligns to the
            // start because scrollToChild treats only SNAP_TO_END specially, rather than scrolling
            // the least distance as AndroidX does.
            recyclerView.scrollToChild(smoothScroller.getTargetPosition(), snap);
        }

        public View onInterceptFocusSearch(View focused, int direction) {
            return null;
        }

        public View onFocusSearchFailed(View focused, int direction, Recycler recycler, State state) {
            return null;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        int stubOrientation() {
            return VERTICAL;
        }

        int stubSpanCount() {
            return 1;
        }

        int stubSpanSize(int position) {
            return 1;
        }

        /** Adapter positions of the children that the list shows within its visible bounds. */
        int visiblePosition(boolean first, boolean completely) {
            if (recyclerView == null || recyclerView.getChildCount() == 0) {
                return NO_POSITION;
            }
            RecyclerView rv = recyclerView;
            boolean vertical = stubOrientation() == VERTICAL;
            int start = vertical ? rv.getScrollY() : rv.getScrollX();
            int end = start + (vertical ? rv.getHeight() : rv.getWidth());
            int count = rv.getChildCount();
            for (int k = 0; k < count; k++) {
                int i = first ? k : count - 1 - k;
                View child = rv.getChildAt(i);
                int childStart = vertical ? child.getTop() : child.getLeft();
                int childEnd = vertical ? child.getBottom() : child.getRight();
                // Visibility is judged against the whole scrolled box including padding, whereas
                // AndroidX LinearLayoutManager checks only the area inside the padding.
                boolean shown = end == start
                        || (completely ? childStart >= start && childEnd <= end : childEnd > start && childStart < end);
                if (shown) {
                    return rv.getChildAdapterPosition(child);
                }
            }
            return NO_POSITION;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemAnimator {

    }

    public static class Recycler {
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }

    }

    public static class RecycledViewPool {
        private final SparseArray<List<ViewHolder>> scrap = new SparseArray<>();
        private final SparseIntArray maxScrap = new SparseIntArray();

        public void setMaxRecycledViews(int viewType, int max) {
            maxScrap.put(viewType, max);
            List<ViewHolder> list = scrap.get(viewType);
            while (list != null && list.size() > max) {
                list.remove(list.size() - 1);
            }
        }

        public ViewHolder getRecycledView(int viewType) {
            List<ViewHolder> list = scrap.get(viewType);
            return list == null || list.isEmpty() ? null : list.remove(list.size() - 1);
        }

        public void putRecycledView(ViewHolder holder) {
            int type = holder.getItemViewType();
            List<ViewHolder> list = scrap.get(type);
            if (list == null) {
                list = new ArrayList<>();
                scrap.put(type, list);
            }
            // Pooled holders keep their item id and binding adapter here, whereas AndroidX resets
            // a holder's internal state when it enters the pool.
            if (list.size() < maxScrap.get(type, 5) && !list.contains(holder)) {
                list.add(holder);
            }
        }

        public void clear() {
            scrap.clear();
        }
    }

    public abstract static class SmoothScroller {
        private int targetPosition = NO_POSITION;

        public int getTargetPosition() {
            return targetPosition;
        }

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder viewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        public int getAbsoluteAdapterPosition() {
            return viewHolder == null ? NO_POSITION : viewHolder.getAbsoluteAdapterPosition();
        }
    }
}
