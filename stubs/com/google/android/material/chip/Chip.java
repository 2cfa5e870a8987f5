// Stand-in for com.google.android.material.chip.Chip (Material Components, served only as an AAR).
// A CheckBox-based button showing its text on its chip background colour, with an optional close icon at
// its end whose taps go to their own listener.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

public class Chip extends CheckBox {

    private boolean checkable = true;
    private boolean closeIconVisible;
    private int closeIconResource;
    private ColorStateList chipBackgroundColor;
    private OnClickListener closeIconClickListener;
    OnCheckedChangeListener groupListener;
    private boolean inSetChecked;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        // Falls back to the platform checkbox style, unlike Material, whose default style is the
        // chipStyle attribute.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(null);
    }

    @Override
    public void setChecked(boolean checked) {
        if (!checkable && checked) {
            return;
        }
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && groupListener != null && !inSetChecked) {
            inSetChecked = true;
            try {
                groupListener.onCheckedChanged(this, checked);
            } finally {
                inSetChecked = false;
            }
        }
    }

    @Override
    public void toggle() {
        if (checkable) {
            super.toggle();
        }
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        if (!checkable && isChecked()) {
            super.setChecked(false);
        }
    }

    public boolean isCloseIconVisible() {
        return closeIconVisible;
    }

    public void setCloseIconVisible(boolean visible) {
        closeIconVisible = visible;
        updateCloseIcon();
    }

    public int getCloseIconResource() {
        return closeIconResource;
    }

    public void setCloseIconResource(int id) {
        closeIconResource = id;
        updateCloseIcon();
    }

    private void updateCloseIcon() {
        // With no resource set no close icon shows at all, unlike Material, whose default chip
        // style supplies a close icon.
        Drawable icon = closeIconVisible && closeIconResource != 0 ? getContext().getDrawable(closeIconResource) : null;
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
    }

    public void setOnCloseIconClickListener(OnClickListener listener) {
        closeIconClickListener = listener;
    }

    /** A tap released over the close icon (the end square of the chip) goes to the close listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeIconVisible && closeIconClickListener != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getHeight()) {
            // Calls the listener directly with no click sound, unlike Material, whose close-icon
            // click also plays one.
            closeIconClickListener.onClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public ColorStateList getChipBackgroundColor() {
        return chipBackgroundColor;
    }

    public void setChipBackgroundColor(ColorStateList color) {
        chipBackgroundColor = color;
        setBackgroundTintList(color);
    }
}
