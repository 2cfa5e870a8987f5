// Stand-in for com.google.android.material.chip.Chip (Material Components, served only as an AAR).
// A CheckBox-based button showing its text, with a chip background colour and a close icon whose clicks
// go to their own listener.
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
    private Drawable closeIcon;
    private Drawable chipIcon;
    private boolean chipIconVisible = true;
    private ColorStateList chipBackgroundColor;
    private ColorStateList chipStrokeColor;
    private float chipStrokeWidth;
    private float chipCornerRadius;
    private OnClickListener closeIconClickListener;
    OnCheckedChangeListener groupListener;
    private boolean inSetChecked;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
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

    public void setCheckableResource(int id) {
        setCheckable(getResources().getBoolean(id));
    }

    public boolean isCloseIconVisible() {
        return closeIconVisible;
    }

    public void setCloseIconVisible(boolean visible) {
        closeIconVisible = visible;
        invalidate();
    }

    public void setCloseIconVisible(int id) {
        setCloseIconVisible(getResources().getBoolean(id));
    }

    public int getCloseIconResource() {
        return closeIconResource;
    }

    public void setCloseIconResource(int id) {
        closeIconResource = id;
        closeIcon = id == 0 ? null : getContext().getDrawable(id);
    }

    public Drawable getCloseIcon() {
        return closeIcon;
    }

    public void setCloseIcon(Drawable icon) {
        closeIcon = icon;
    }

    public void setOnCloseIconClickListener(OnClickListener listener) {
        closeIconClickListener = listener;
    }

    /** Runs the close icon's listener as a tap on the icon would; false when there is none. */
    public boolean performCloseIconClick() {
        if (closeIconClickListener == null) {
            return false;
        }
        closeIconClickListener.onClick(this);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeIconVisible && closeIconClickListener != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getHeight()) {
            return performCloseIconClick();
        }
        return super.onTouchEvent(event);
    }

    public Drawable getChipIcon() {
        return chipIcon;
    }

    public void setChipIcon(Drawable icon) {
        chipIcon = icon;
        setCompoundDrawablesRelativeWithIntrinsicBounds(chipIconVisible ? icon : null, null, null, null);
    }

    public void setChipIconResource(int id) {
        setChipIcon(id == 0 ? null : getContext().getDrawable(id));
    }

    public void setChipIconVisible(boolean visible) {
        chipIconVisible = visible;
        setChipIcon(chipIcon);
    }

    public boolean isChipIconVisible() {
        return chipIconVisible;
    }

    public ColorStateList getChipBackgroundColor() {
        return chipBackgroundColor;
    }

    public void setChipBackgroundColor(ColorStateList color) {
        chipBackgroundColor = color;
        setBackgroundTintList(color);
    }

    public void setChipBackgroundColorResource(int id) {
        setChipBackgroundColor(getContext().getColorStateList(id));
    }

    public ColorStateList getChipStrokeColor() {
        return chipStrokeColor;
    }

    public void setChipStrokeColor(ColorStateList color) {
        chipStrokeColor = color;
    }

    public float getChipStrokeWidth() {
        return chipStrokeWidth;
    }

    public void setChipStrokeWidth(float width) {
        chipStrokeWidth = width;
    }

    public float getChipCornerRadius() {
        return chipCornerRadius;
    }

    public void setChipCornerRadius(float radius) {
        chipCornerRadius = radius;
    }
}
