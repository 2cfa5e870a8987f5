// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components, served only
// as an AAR). Keeps a bottom sheet's state (expanded, collapsed to half its height, half expanded or
// hidden), moves the sheet to match, and tells its callbacks.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private WeakReference<V> viewRef;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = lp.getBehavior();
        // This stub attaches a new bottom sheet behavior to a view that has none or another kind,
        // where Material throws an IllegalArgumentException.
        if (!(behavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior<V> created = new BottomSheetBehavior<>();
            lp.setBehavior(created);
            behavior = created;
        }
        BottomSheetBehavior<V> sheet = (BottomSheetBehavior<V>) behavior;
        sheet.viewRef = new WeakReference<>(view);
        return sheet;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        viewRef = new WeakReference<>(child);
        parent.onLayoutChild(child, layoutDirection);
        applyOffset(child);
        return true;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == STATE_DRAGGING || newState == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (newState == STATE_DRAGGING ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        if (newState == STATE_HIDDEN && !hideable) {
            return;
        }
        if (state == newState) {
            return;
        }
        // The new state takes effect at once, and callbacks are told only the final state: this
        // stub has no STATE_SETTLING step and never calls onSlide, unlike Material, which animates
        // the sheet.
        state = newState;
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            applyOffset(view);
            for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(view, newState);
            }
        }
    }

    /** Moves the sheet down by how much of it the state hides. */
    private void applyOffset(V view) {
        int height = view.getHeight();
        float offset;
        switch (state) {
            case STATE_HIDDEN:
                offset = height;
                break;
            case STATE_COLLAPSED:
                // The collapsed sheet peeks with half of its height.
                offset = height - height / 2;
                break;
            case STATE_HALF_EXPANDED:
                offset = height / 2f;
                break;
            default:
                offset = 0;
        }
        view.setTranslationY(offset);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && state == STATE_HIDDEN) {
            setState(STATE_COLLAPSED);
        }
    }

    public boolean isHideable() {
        return hideable;
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
