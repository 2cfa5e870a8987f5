// Stand-in for ru.sber.nova.components.readonly.DesignHeaderField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A header: icon, title and subtitle, with title and subtitle styles. */
public class DesignHeaderField extends DesignTextFieldLayout {
    public DesignHeaderField(Context context) {
        this(context, null);
    }

    public DesignHeaderField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignHeaderField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Title sizes of the header. */
    public enum TitleStyle { HEADLINE, TITLE, SUBTITLE, BODY }

    /** Subtitle colours of the header. */
    public enum SubtitleStyle { PRIMARY, SECONDARY }

    private TitleStyle titleStyle = TitleStyle.TITLE;
    private SubtitleStyle subtitleStyle = SubtitleStyle.SECONDARY;

    private void init() {
        titleTextView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        setTitleStyle(TitleStyle.TITLE);
    }

    public CharSequence getTitle() {
        return getTitleText();
    }

    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public CharSequence getSubtitle() {
        return getSubtitleText();
    }

    /** The header's body text (shown as its subtitle). */
    public void setBodyText(CharSequence text) {
        setSubtitle(text);
    }

    public void setSubtitle(CharSequence subtitle) {
        setSubtitleText(subtitle);
    }

    public TitleStyle getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(TitleStyle style) {
        titleStyle = style == null ? TitleStyle.TITLE : style;
        float size = titleStyle == TitleStyle.HEADLINE ? 24f : titleStyle == TitleStyle.TITLE ? 20f : 16f;
        titleTextView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
    }

    public SubtitleStyle getSubtitleStyle() {
        return subtitleStyle;
    }

    public void setSubtitleStyle(SubtitleStyle style) {
        subtitleStyle = style == null ? SubtitleStyle.SECONDARY : style;
        subtitleTextView.setTextColor(subtitleStyle == SubtitleStyle.PRIMARY ? DesignColors.TEXT_PRIMARY : DesignColors.TEXT_SECONDARY);
    }
}
