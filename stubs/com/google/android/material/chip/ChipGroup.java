// Stand-in for com.google.android.material.chip.ChipGroup (Material Components, served only as an AAR).
// Lays its chips out in wrapping rows and keeps their checked state: with single selection, checking one
// chip unchecks the others, and with selection required the last checked chip cannot be unchecked.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Places chips flush against each other with only their own margins between them, unlike Material,
 * whose ChipGroup adds chipSpacingHorizontal and chipSpacingVertical gaps between chips and rows.
 */
public class ChipGroup extends ViewGroup {

    private boolean singleSelection;
    private boolean selectionRequired;
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnCheckedStateChangeListener onCheckedStateChangeListener;
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener chipListener = (button, isChecked) -> {
        if (updating) {
            return;
        }
        if (!isChecked && selectionRequired && getCheckedChipIds().isEmpty()) {
            updating = true;
            button.setChecked(true);
            updating = false;
            return;
        }
        if (isChecked && singleSelection) {
            updating = true;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof Chip && child != button && ((Chip) child).isChecked()) {
                    ((Chip) child).setChecked(false);
                }
            }
            updating = false;
        }
        dispatchChange();
    };

    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Chip) {
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ((Chip) child).groupListener = chipListener;
            if (((Chip) child).isChecked() && singleSelection) {
                updating = true;
                for (int i = 0; i < getChildCount(); i++) {
                    View other = getChildAt(i);
                    if (other instanceof Chip && other != child) {
                        ((Chip) other).setChecked(false);
                    }
                }
                updating = false;
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof Chip) {
            ((Chip) child).groupListener = null;
        }
    }

    private void dispatchChange() {
        if (onCheckedStateChangeListener != null) {
            onCheckedStateChangeListener.onCheckedChanged(this, getCheckedChipIds());
        }
        if (onCheckedChangeListener != null && singleSelection) {
            onCheckedChangeListener.onCheckedChanged(this, getCheckedChipId());
        }
    }

    public void check(int id) {
        View view = findViewById(id);
        if (view instanceof Chip) {
            ((Chip) view).setChecked(true);
        }
    }

    public void clearCheck() {
        boolean required = selectionRequired;
        selectionRequired = false;
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip) {
                ((Chip) child).setChecked(false);
            }
        }
        updating = false;
        selectionRequired = required;
        // Listeners are told even when no chip was checked before the call, unlike Material, which
        // notifies only if the checked set actually changed.
        dispatchChange();
    }

    /** The checked chip's id with single selection; View.NO_ID when none is checked. */
    public int getCheckedChipId() {
        List<Integer> ids = getCheckedChipIds();
        return singleSelection && !ids.isEmpty() ? ids.get(0) : View.NO_ID;
    }

    public List<Integer> getCheckedChipIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        if (this.singleSelection != singleSelection) {
            this.singleSelection = singleSelection;
            clearCheck();
        }
    }

    public boolean isSelectionRequired() {
        return selectionRequired;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }

    /**
     * Both listener kinds are kept in separate fields and told one after the other, unlike
     * Material, where setting this listener wraps it into the checked-state listener slot and
     * replaces whatever listener was there.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public void setOnCheckedStateChangeListener(OnCheckedStateChangeListener listener) {
        onCheckedStateChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows always fill from the left edge, even in a right-to-left layout, unlike Material's
        // flow layout, which mirrors the chip order.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }

    /** Told the checked chip's id (View.NO_ID when none) after a change, with single selection. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChipGroup group, int checkedId);
    }

    /** Told the ids of all checked chips after any change. */
    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(ChipGroup group, List<Integer> checkedIds);
    }
}
