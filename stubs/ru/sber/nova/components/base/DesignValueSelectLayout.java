// Stand-in for the value-select fields of the Nova design system (ru.sber.nova, outside library): a
// label above the chosen value, whose texts are all given as CharSequenceProvider.
package ru.sber.nova.components.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.sber.nova.core.utils.CharSequenceProvider;

/**
 * A tappable row: label (the field's name), title (the chosen value), subtitle, status and a value
 * on the right, with a chevron. Unfilled, it shows only its label in the title's place.
 */
public class DesignValueSelectLayout extends DesignFieldLayout {

    protected final TextView labelTextView;
    private boolean filled = true;

    public DesignValueSelectLayout(Context context) {
        this(context, null);
    }

    public DesignValueSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignValueSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelTextView = newText(13f, DesignColors.TEXT_SECONDARY);
        labelTextView.setVisibility(GONE);
        textColumn.addView(labelTextView, 0);
        chevronView.setVisibility(VISIBLE);
    }

    public void setLabelText(CharSequenceProvider provider) {
        showText(labelTextView, resolve(provider));
        applyFilled();
    }

    public void setTitleText(CharSequenceProvider provider) {
        showTitle(resolve(provider));
        applyFilled();
    }

    public void setSubtitleText(CharSequenceProvider provider) {
        showSubtitle(resolve(provider));
    }

    public void setStatusText(CharSequenceProvider provider) {
        showStatus(resolve(provider));
    }

    public void setValueText(CharSequenceProvider provider) {
        showValue(resolve(provider));
    }

    public boolean isFilled() {
        return filled;
    }

    /** An unfilled field shows its label as a large placeholder and hides the value texts. */
    public void setFilled(boolean filled) {
        this.filled = filled;
        applyFilled();
    }

    private void applyFilled() {
        labelTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, filled ? 13f : 16f);
        if (!filled) {
            titleTextView.setVisibility(GONE);
            valueTextView.setVisibility(GONE);
        } else {
            CharSequence title = titleTextView.getText();
            titleTextView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        }
    }

    public void setDisabled(boolean disabled) {
        setEnabled(!disabled);
        setAlpha(disabled ? 0.5f : 1f);
    }
}
