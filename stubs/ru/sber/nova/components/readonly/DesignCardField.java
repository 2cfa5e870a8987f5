// Stand-in for ru.sber.nova.components.readonly.DesignCardField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A card: title and subtitle on a rounded light surface, with a card click listener. */
public class DesignCardField extends DesignTextFieldLayout {
    public DesignCardField(Context context) {
        this(context, null);
    }

    public DesignCardField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignCardField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Kind of card. */
    public enum CardType { DEFAULT, STATUS, INFO, WARNING, ERROR }

    /** Kind of card, as the older setter names it. */
    public enum Type { DEFAULT, STATUS, INFO, WARNING, ERROR }

    private void init() {
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(DesignColors.SURFACE_VARIANT);
        background.setCornerRadius(DesignColors.dp(getContext(), 16));
        row.setBackground(background);
    }

    private void tint(String name) {
        int color = "WARNING".equals(name) ? DesignColors.WARNING_SURFACE
                : "ERROR".equals(name) ? DesignColors.ERROR_SURFACE : DesignColors.SURFACE_VARIANT;
        ((android.graphics.drawable.GradientDrawable) row.getBackground()).setColor(color);
    }

    public void setType(CardType type) {
        tint(type == null ? null : type.name());
    }

    public void setType(Type type) {
        tint(type == null ? null : type.name());
    }

    /** Text style index: 0 is the bold title style, 3 the small secondary caption, others body text. */
    private void style(android.widget.TextView view, int style, boolean title) {
        view.setTypeface(style == 0 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, style == 0 ? 18f : style == 3 ? 13f : 15f);
        view.setTextColor(title || style == 0 ? DesignColors.TEXT_PRIMARY : DesignColors.TEXT_SECONDARY);
    }

    public void setTitleTextStyle(int style) {
        style(titleTextView, style, true);
    }


    public void setSubtitleTextStyle(int style) {
        style(subtitleTextView, style, false);
    }


    public void setCardOnClickListener(OnClickListener listener) {
        row.setOnClickListener(listener);
    }
}
