// Stand-in for ru.sber.nova.composecore.banner.HintBannerView (Nova design system, outside library).
package ru.sber.nova.composecore.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.composecore.cell.base.CellBaseView;

/**
 * A hint banner on a rounded light background: title, subtitle and a text button; a tap on the
 * banner or its button runs the onClick action.
 */
public class HintBannerView extends CellBaseView {
    private final TextView button;
    private Object style;
    private boolean closeButtonVisible;
    private Object iconShape;

    public HintBannerView(Context context) {
        this(context, null);
    }

    public HintBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(DesignColors.SURFACE_VARIANT);
        background.setCornerRadius(DesignColors.dp(context, 12));
        row.setBackground(background);
        button = new TextView(context);
        button.setTextColor(DesignColors.ACCENT);
        button.setVisibility(GONE);
        button.setOnClickListener(v -> {
            if (getOnClick() != null) getOnClick().invoke();
        });
        row.addView(button);
    }

    /** The banner's style (info, warning...); the warning style tints the background. */
    public void setStyle(Object style) {
        this.style = style;
        boolean warning = style != null && style.toString().toUpperCase(java.util.Locale.ROOT).contains("WARN");
        ((GradientDrawable) row.getBackground()).setColor(warning ? DesignColors.WARNING_SURFACE : DesignColors.SURFACE_VARIANT);
    }

    public Object getStyle() {
        return style;
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void setButtonVisible(boolean visible) {
        button.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Whether the banner shows its close button; this stand-in draws none. */
    public void setCloseButtonVisible(boolean visible) {
        closeButtonVisible = visible;
    }

    public boolean isCloseButtonVisible() {
        return closeButtonVisible;
    }

    /** The shape of the banner's icon; this stand-in keeps it only. */
    public void setIconShape(Object iconShape) {
        this.iconShape = iconShape;
    }

    public Object getIconShape() {
        return iconShape;
    }
}
