// Stand-in for ru.sber.nova.components.readonly.DesignHeaderBasicField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A section header: title, subtitle and an optional action button on the right. */
public class DesignHeaderBasicField extends DesignTextFieldLayout {
    public DesignHeaderBasicField(Context context) {
        this(context, null);
    }

    public DesignHeaderBasicField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignHeaderBasicField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Title sizes of the header. */
    public enum TitleStyle { H1, H2, H3, H4, HEADLINE, BODY }

    private android.widget.TextView actionButton;

    private void init() {
        titleTextView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        setTitleStyle(TitleStyle.H3);
        actionButton = newText(15f, DesignColors.ACCENT);
        actionButton.setVisibility(GONE);
        row.addView(actionButton);
    }

    public void setTitleStyle(TitleStyle style) {
        float size;
        switch (style == null ? TitleStyle.H3 : style) {
            case H1: size = 28f; break;
            case H2: size = 24f; break;
            case H3: case HEADLINE: size = 20f; break;
            case H4: size = 18f; break;
            default: size = 16f;
        }
        titleTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setActionButtonText(CharSequence text) {
        actionButton.setText(text);
        actionButton.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setActionButtonText(int resId) {
        setActionButtonText(resolve(resId));
    }

    public void setActionButtonVisibility(int visibility) {
        actionButton.setVisibility(visibility);
    }

    public void setButtonActionOnClickListener(OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }
}
