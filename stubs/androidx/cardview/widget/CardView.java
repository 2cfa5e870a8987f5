// Stand-in for androidx.cardview.widget.CardView (AndroidX cardview, served only as an AAR).
// A FrameLayout with a rounded background of the card colour, an elevation and content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();
    private ColorStateList cardBackgroundColor = ColorStateList.valueOf(Color.WHITE);
    private float radius;
    private float maxCardElevation;
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(cardBackgroundColor);
        setBackground(background);
    }

    public void setCardBackgroundColor(int color) {
        setCardBackgroundColor(ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList color) {
        cardBackgroundColor = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        background.setColor(cardBackgroundColor);
        invalidate();
    }

    public ColorStateList getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        background.setCornerRadius(radius);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }

    public void setMaxCardElevation(float maxElevation) {
        maxCardElevation = maxElevation;
    }

    public float getMaxCardElevation() {
        return maxCardElevation;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public int getContentPaddingLeft() {
        return getPaddingLeft();
    }

    public int getContentPaddingTop() {
        return getPaddingTop();
    }

    public int getContentPaddingRight() {
        return getPaddingRight();
    }

    public int getContentPaddingBottom() {
        return getPaddingBottom();
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }
}
