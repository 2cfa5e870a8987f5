// Stand-in for sber.ds.core.view.DesignActionCardField (Sber design system core, outside library).
package sber.ds.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import ru.sber.nova.components.base.DesignColors;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/** An action card: a rounded card holding an icon, a title and a subtitle; action style 0 is the light card. */
public class DesignActionCardField extends CardView {
    private final Content content;

    /** The card's rows, with the icon view reachable for tinting. */
    private static final class Content extends DesignTextFieldLayout {
        Content(Context context) {
            super(context);
        }

        ImageView icon() {
            return iconImageView;
        }

        void colors(int title, int subtitle) {
            titleTextView.setTextColor(title);
            subtitleTextView.setTextColor(subtitle);
        }
    }

    public DesignActionCardField(Context context) {
        this(context, null);
    }

    public DesignActionCardField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignActionCardField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        content = new Content(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setRadius(DesignColors.dp(context, 16));
        setActionStyle(0);
    }

    public void setTitleText(CharSequence text) {
        content.setTitleText(text);
    }

    public void setSubtitleText(CharSequence text) {
        content.setSubtitleText(text);
    }

    public ImageView getIcon() {
        return content.icon();
    }

    public void setIcon(int resId) {
        content.setIcon(resId);
    }

    public void setIcon(Drawable drawable) {
        content.setIcon(drawable);
    }

    public void setIconImage(Drawable drawable) {
        content.setIcon(drawable);
    }

    /** Style 0 is the light card, any other style the accent card with white text. */
    public void setActionStyle(int style) {
        setCardBackgroundColor(style == 0 ? DesignColors.SURFACE_VARIANT : DesignColors.ACCENT);
        content.colors(style == 0 ? DesignColors.TEXT_PRIMARY : DesignColors.ON_ACCENT,
                style == 0 ? DesignColors.TEXT_SECONDARY : DesignColors.ON_ACCENT);
    }

    public void setValueText(CharSequence text) {
        content.setValueText(text);
    }

    public void setStatusText(CharSequence text) {
        content.setStatusText(text);
    }
}
