// Stand-in for the text setters of the Nova design system's fields (ru.sber.nova, outside library):
// texts given as char sequences or string resources; "...Provider" setters take a CharSequenceProvider.
package ru.sber.nova.components.base;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.core.utils.CharSequenceProvider;

/** A field whose texts are set as char sequences or string resources. */
public class DesignTextFieldLayout extends DesignFieldLayout {

    public DesignTextFieldLayout(Context context) {
        this(context, null);
    }

    public DesignTextFieldLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignTextFieldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitleText(CharSequence text) {
        showTitle(text);
    }

    /** The text read out for the title instead of its visible text. */
    public void setTitleContentDescription(CharSequence description) {
        setContentDescription(description);
    }

    public void setTitleText(int resId) {
        setTitleText(resolve(resId));
    }

    public void setTitleTextProvider(CharSequenceProvider provider) {
        setTitleText(resolve(provider));
    }

    public void setSubtitleText(CharSequence text) {
        showSubtitle(text);
    }

    public void setSubtitleText(int resId) {
        setSubtitleText(resolve(resId));
    }

    public void setSubtitleTextProvider(CharSequenceProvider provider) {
        setSubtitleText(resolve(provider));
    }

    public void setStatusText(CharSequence text) {
        showStatus(text);
    }

    public void setValueText(CharSequence text) {
        showValue(text);
    }

    public void setValueTextProvider(CharSequenceProvider provider) {
        setValueText(resolve(provider));
    }

    public void setSubtitleTextColor(int color) {
        subtitleTextView.setTextColor(color);
    }
}
