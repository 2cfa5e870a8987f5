// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AndroidX constraintlayout, served only as an
// AAR). Copies the anchors of a ConstraintLayout's children, changes them, and applies them back.
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies each child's layout params from a ConstraintLayout, lets connect rewrite one side's
 * anchor and margin, and applyTo puts copies back. Only these anchors, margins and visibility are
 * kept, not the library's other attributes.
 */
public class ConstraintSet {

    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;

    private static final class Entry {
        ConstraintLayout.LayoutParams params;
        Integer visibility;
    }

    private final Map<Integer, Entry> entries = new HashMap<>();

    public void clone(ConstraintLayout layout) {
        entries.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Children without an id are skipped here, whereas the library's clone throws a
            // RuntimeException when it meets a child without an id.
            if (child.getId() == View.NO_ID) {
                continue;
            }
            Entry entry = new Entry();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            entry.params = lp instanceof ConstraintLayout.LayoutParams
                    ? new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) lp)
                    : new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            entry.visibility = child.getVisibility();
            entries.put(child.getId(), entry);
        }
    }

    private Entry entry(int viewId) {
        Entry entry = entries.get(viewId);
        if (entry == null) {
            entry = new Entry();
            entry.params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            entries.put(viewId, entry);
        }
        return entry;
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        connect(startID, startSide, endID, endSide, -1);
    }

    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams p = entry(startID).params;
        clear(startID, startSide);
        switch (startSide) {
            case LEFT:
                // Any end side other than the opposite one falls to the same-side anchor (LEFT to
                // TOP becomes leftToLeft), where the library throws IllegalArgumentException for a
                // pairing it does not define.
                if (endSide == RIGHT) p.leftToRight = endID; else p.leftToLeft = endID;
                if (margin >= 0) p.leftMargin = margin;
                break;
            case RIGHT:
                if (endSide == LEFT) p.rightToLeft = endID; else p.rightToRight = endID;
                if (margin >= 0) p.rightMargin = margin;
                break;
            case TOP:
                if (endSide == BOTTOM) p.topToBottom = endID; else p.topToTop = endID;
                if (margin >= 0) p.topMargin = margin;
                break;
            case BOTTOM:
                if (endSide == TOP) p.bottomToTop = endID; else p.bottomToBottom = endID;
                if (margin >= 0) p.bottomMargin = margin;
                break;
            case START:
                if (endSide == END) p.startToEnd = endID; else p.startToStart = endID;
                if (margin >= 0) p.setMarginStart(margin);
                break;
            case END:
                if (endSide == START) p.endToStart = endID; else p.endToEnd = endID;
                if (margin >= 0) p.setMarginEnd(margin);
                break;
            case BASELINE:
                p.baselineToBaseline = endID;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint side " + startSide);
        }
    }

    private void clear(int viewId, int anchor) {
        ConstraintLayout.LayoutParams p = entry(viewId).params;
        switch (anchor) {
            case LEFT: p.leftToLeft = UNSET; p.leftToRight = UNSET; break;
            case RIGHT: p.rightToLeft = UNSET; p.rightToRight = UNSET; break;
            case TOP: p.topToTop = UNSET; p.topToBottom = UNSET; break;
            case BOTTOM: p.bottomToTop = UNSET; p.bottomToBottom = UNSET; break;
            case START: p.startToStart = UNSET; p.startToEnd = UNSET; break;
            case END: p.endToStart = UNSET; p.endToEnd = UNSET; break;
            case BASELINE: p.baselineToBaseline = UNSET; break;
            default: break;
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Entry entry = entries.get(child.getId());
            if (entry == null) {
                continue;
            }
            child.setLayoutParams(new ConstraintLayout.LayoutParams(entry.params));
            if (entry.visibility != null) {
                child.setVisibility(entry.visibility);
            }
        }
        layout.requestLayout();
    }
}
