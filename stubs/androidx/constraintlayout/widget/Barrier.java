// Stand-in for androidx.constraintlayout.widget.Barrier (AndroidX constraintlayout, served only as an AAR).
// Keeps the side on which it bounds the views it refers to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {

    public static final int LEFT = 0;
    public static final int TOP = 2;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int type = LEFT;
    private int margin;
    private boolean allowsGoneWidget = true;

    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public boolean getAllowsGoneWidget() {
        return allowsGoneWidget;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.allowsGoneWidget = allowsGoneWidget;
    }
}
