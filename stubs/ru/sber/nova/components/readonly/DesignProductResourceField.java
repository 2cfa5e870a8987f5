// Stand-in for ru.sber.nova.components.readonly.DesignProductResourceField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A product row: product name, product number and balance. */
public class DesignProductResourceField extends DesignTextFieldLayout {
    public DesignProductResourceField(Context context) {
        super(context);
    }

    public DesignProductResourceField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignProductResourceField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProductNameText(CharSequence text) {
        setTitleText(text);
    }

    public void setProductIdText(CharSequence text) {
        setSubtitleText(text);
    }

    public void setProductValueText(CharSequence text) {
        setValueText(text);
    }

    /** Applies a text appearance style resource, keeping the readable text colour. */
    public void setProductNameTextStyle(int styleRes) {
        applyStyle(titleTextView, styleRes);
    }

    public void setProductValueTextStyle(int styleRes) {
        applyStyle(valueTextView, styleRes);
    }

    private static void applyStyle(android.widget.TextView view, int styleRes) {
        int color = view.getCurrentTextColor();
        if (styleRes != 0) view.setTextAppearance(styleRes);
        view.setTextColor(color);
    }

    /** Status text style: 1 marks the status as a warning, any other value shows it plainly. */
    public void setStatusTextStyle(int style) {
        statusTextView.setTextColor(style == 1 ? 0xFFE07B00 : ru.sber.nova.components.base.DesignColors.TEXT_SECONDARY);
    }

    /** Shows the payment-system icon; the second value is its tint (0 keeps the icon's own colours). */
    public void setIconImage(int resId, int tint) {
        setIcon(resId);
        if (tint != 0) setIconTintImageColor(tint);
    }

    /** Same as {@link #setIconImage(int, int)}: the icon resource, then its tint (0 keeps its colours). */
    public void setIconResource(int resId, int tint) {
        setIconImage(resId, tint);
    }

    public void setIconImage(android.graphics.drawable.Drawable drawable) {
        setIcon(drawable);
    }

    /** Value column: gravity and visibility of the value text. */
    public void configureValue(int gravity, int visibility) {
        valueTextView.setGravity(gravity == 0 ? android.view.Gravity.END : gravity);
        valueTextView.setVisibility(visibility);
    }

    /** Divider type 0 is inset under the texts, any other type spans the whole width. */
    public void setDividerType(int type) {
        LayoutParams params = (LayoutParams) dividerView.getLayoutParams();
        params.setMarginStart(type == 0 ? ru.sber.nova.components.base.DesignColors.dp(getContext(), 16) : 0);
        dividerView.setLayoutParams(params);
    }

    /** The product's icon and its tint (0 keeps the icon's own colours), as the account rows set it. */
    public void setProductIcon(int resId, int tint) {
        setIconImage(resId, tint);
    }
}
