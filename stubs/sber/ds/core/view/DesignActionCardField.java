// Stand-in for sber.ds.core.view.DesignActionCardField (Sber design system core, outside library).
package sber.ds.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/** An action card: icon, title and subtitle on a rounded light card; action style 0 is the plain card. */
public class DesignActionCardField extends DesignTextFieldLayout {
    public DesignActionCardField(Context context) {
        this(context, null);
    }

    public DesignActionCardField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignActionCardField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setActionStyle(0);
    }

    public ImageView getIcon() {
        return iconImageView;
    }

    public void setIconImage(Drawable drawable) {
        setIcon(drawable);
    }

    /** Style 0 is the light card, any other style the accent card with white text. */
    public void setActionStyle(int style) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DesignColors.dp(getContext(), 16));
        background.setColor(style == 0 ? DesignColors.SURFACE_VARIANT : DesignColors.ACCENT);
        row.setBackground(background);
        titleTextView.setTextColor(style == 0 ? DesignColors.TEXT_PRIMARY : DesignColors.ON_ACCENT);
        subtitleTextView.setTextColor(style == 0 ? DesignColors.TEXT_SECONDARY : DesignColors.ON_ACCENT);
    }
}
