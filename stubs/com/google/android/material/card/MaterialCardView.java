// Stand-in for com.google.android.material.card.MaterialCardView (Material Components, served only as an
// AAR). A CardView with a stroke that can be checkable and tells its listener when it is checked.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView implements Checkable {

    private boolean checkable;
    private boolean checked;
    private int strokeColor;
    private int strokeWidth;
    private ColorStateList rippleColor;
    private OnCheckedChangeListener onCheckedChangeListener;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateStroke() {
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setStroke(strokeWidth, strokeColor);
        }
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        updateStroke();
    }

    public void setStrokeColor(ColorStateList color) {
        setStrokeColor(color == null ? 0 : color.getDefaultColor());
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        updateStroke();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setRippleColor(ColorStateList color) {
        rippleColor = color;
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked || (!checkable && checked)) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        if (checkable && isEnabled()) {
            setChecked(!checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialCardView card, boolean isChecked);
    }
}
