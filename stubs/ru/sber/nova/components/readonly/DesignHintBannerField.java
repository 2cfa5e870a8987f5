// Stand-in for ru.sber.nova.components.readonly.DesignHintBannerField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/**
 * A hint banner on a tinted rounded background: icon, title, subtitle, an action button text and a
 * close button, each calling the listener set on it.
 */
public class DesignHintBannerField extends DesignTextFieldLayout {

    /** Background style of the banner. */
    public enum Style { REGULAR, WARNING, ERROR, SUCCESS }

    /** Kind of banner. */
    public enum Type { HINT, INFO, PROMO }

    /** Title text styles of the banner. */
    public enum TextStyle { REGULAR, BOLD, ERROR }

    /** Title text styles of the banner, as the older setter names them. */
    public enum TitleTextStyle { REGULAR, BOLD, ERROR }

    private final TextView actionButton;
    private final TextView closeButton;
    private int iconImage;
    private OnClickListener actionListener;
    private OnClickListener closeListener;

    public DesignHintBannerField(Context context) {
        this(context, null);
    }

    public DesignHintBannerField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignHintBannerField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        actionButton = newText(15f, DesignColors.ACCENT);
        actionButton.setVisibility(GONE);
        actionButton.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onClick(v);
        });
        textColumn.addView(actionButton);
        closeButton = newText(18f, DesignColors.TEXT_SECONDARY);
        closeButton.setText("\u00D7");
        closeButton.setVisibility(GONE);
        closeButton.setOnClickListener(v -> {
            if (closeListener != null) closeListener.onClick(v);
        });
        row.addView(closeButton);
        setViewStyle(0);
    }

    private void setBackgroundTint(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(DesignColors.dp(getContext(), 12));
        row.setBackground(background);
    }

    /** View style 1 is the warning banner; any other value the regular one. */
    public void setViewStyle(int style) {
        setBackgroundTint(style == 1 ? DesignColors.WARNING_SURFACE : DesignColors.SURFACE_VARIANT);
    }

    public void setStyle(Style style) {
        setStyle(0, style);
    }

    public void setStyle(int styleAttr, Style style) {
        switch (style == null ? Style.REGULAR : style) {
            case WARNING:
                setBackgroundTint(DesignColors.WARNING_SURFACE);
                break;
            case ERROR:
                setBackgroundTint(DesignColors.ERROR_SURFACE);
                break;
            default:
                setBackgroundTint(DesignColors.SURFACE_VARIANT);
        }
    }

    public void setTitleTextStyle(TextStyle style) {
        titleTextView.setTextColor(style == TextStyle.ERROR ? DesignColors.TEXT_ERROR : DesignColors.TEXT_PRIMARY);
    }

    public void setTitleTextStyle(TitleTextStyle style) {
        titleTextView.setTextColor(style == TitleTextStyle.ERROR ? DesignColors.TEXT_ERROR : DesignColors.TEXT_PRIMARY);
    }

    public int getIconImage() {
        return iconImage;
    }

    public void setIconImage(int resId) {
        iconImage = resId;
        setIcon(resId);
    }

    public void setIconImage(Drawable drawable) {
        iconImage = 0;
        setIcon(drawable);
    }

    public CharSequence getActionButtonText() {
        return actionButton.getText();
    }

    public void setActionButtonText(CharSequence text) {
        actionButton.setText(text);
        if (text == null || text.length() == 0) actionButton.setVisibility(GONE);
        else if (actionButton.getVisibility() == GONE) actionButton.setVisibility(VISIBLE);
    }

    public int getActionButtonVisibility() {
        return actionButton.getVisibility();
    }

    public void setActionButtonVisibility(int visibility) {
        actionButton.setVisibility(visibility);
    }

    public int getCloseButtonVisibility() {
        return closeButton.getVisibility();
    }

    public void setCloseButtonVisibility(int visibility) {
        closeButton.setVisibility(visibility);
    }

    public void setCloseButtonContentDescription(CharSequence description) {
        closeButton.setContentDescription(description);
    }

    public OnClickListener getButtonActionOnClickListener() {
        return actionListener;
    }

    public void setButtonActionOnClickListener(OnClickListener listener) {
        actionListener = listener;
    }

    public void setButtonCloseOnClickListener(OnClickListener listener) {
        closeListener = listener;
    }

    public void setFieldEnabled(boolean enabled) {
        setEnabled(enabled);
        actionButton.setEnabled(enabled);
        closeButton.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    public void setIconContentDescription(CharSequence description) {
        iconImageView.setContentDescription(description);
    }

    /** Tints the icon with the colour; null takes the tint off. */
    public void setIconTintImageColor(Integer color) {
        if (color == null) iconImageView.clearColorFilter(); else iconImageView.setColorFilter(color);
    }
}
