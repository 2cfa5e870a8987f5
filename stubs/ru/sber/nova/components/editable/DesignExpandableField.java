// Stand-in for ru.sber.nova.components.editable.DesignExpandableField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A title row that shows its subtitle only while expanded; a tap on the row toggles it. */
public class DesignExpandableField extends DesignTextFieldLayout {
    private boolean expanded;

    /** The style a binding sets; styleApplied false asks for it to be applied again (the stand-in keeps one look). */
    public Object style;
    public boolean styleApplied;

    public DesignExpandableField(Context context) {
        this(context, null);
    }

    public DesignExpandableField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignExpandableField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chevronView.setVisibility(VISIBLE);
        row.setOnClickListener(v -> setExpanded(!expanded));
        setExpanded(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        chevronView.setRotation(expanded ? 270f : 90f);
        CharSequence subtitle = subtitleTextView.getText();
        subtitleTextView.setVisibility(expanded && subtitle != null && subtitle.length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setSubtitleText(CharSequence text) {
        super.setSubtitleText(text);
        if (!expanded) subtitleTextView.setVisibility(GONE);
    }
}
