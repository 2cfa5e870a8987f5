// Stand-in for ru.sber.nova.composecore.cell.accordion.CellAccordionView (Nova design system, outside library).
package ru.sber.nova.composecore.cell.accordion;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.composecore.cell.base.CellBaseView;

/** A cell whose subtitle shows only while it is expanded; a tap toggles it and then runs onClick. */
public class CellAccordionView extends CellBaseView {
    private boolean expanded;

    public CellAccordionView(Context context) {
        this(context, null);
    }

    public CellAccordionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellAccordionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row.setOnClickListener(v -> {
            if (!isEnabled()) return;
            setExpanded(!expanded);
            if (getOnClick() != null) getOnClick().invoke();
        });
        setExpanded(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        CharSequence subtitle = subtitleView.getText();
        subtitleView.setVisibility(expanded && subtitle != null && subtitle.length() > 0 ? VISIBLE : GONE);
    }
}
