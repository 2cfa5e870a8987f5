/*
 * Shows a banner card with a title, subtitle, image and action text, all inflated from a layout
 * into the card itself. Each text setter turns null into an empty string. setTitleStyle picks a
 * text appearance from the static titleStyles table.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation;

import banner.BannerPostRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SafeBoxesBannerCardField extends CardView {

    /**
     * Maps a title style key to a text appearance resource, and is filled once in the static block
     * with keys 0, 1 and 5.
     */
    public static final SparseIntArray titleStyles;

    public final TextView actionView;

    public final
    ImageView imageView;

    public final ConstraintLayout container;

    public final TextView titleView;

    public SafeBoxesBannerCardField(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969348);

        // The layout is attached to this card before the findViewById calls below, which look up
        // its inflated children.
        LayoutInflater.from(context).inflate(2131627481, this, true);

        container = (ConstraintLayout) findViewById(2131429173);
        titleView = (TextView) findViewById(2131435170);
        subtitleView = (TextView) findViewById(2131434799);
        imageView = (ImageView) findViewById(2131431115);
        actionView = (TextView) findViewById(2131427535);

        // The runnable is posted to the image view's message queue, so it runs later, not during
        // construction.
        imageView.post(new BannerPostRunnable(0, this, context));
    }

    public void setActionText(final String actionText) {
        actionView.setText(actionText != null ? actionText : "");
    }

    public void setOnActionClickListener(final OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setSubtitle(final String subtitle) {
        subtitleView.setText(subtitle != null ? subtitle : "");
    }
    public final TextView subtitleView;

    public void setTitle(final String title) {
        titleView.setText(title != null ? title : "");
    }

    public void setTitleStyle(final int titleStyle) {
        // An unknown key falls back to key 0. For example, key 3 has no entry, so the style stored
        // under 0 is applied.
        titleView.setTextAppearance(titleStyles.get(titleStyle, titleStyles.get(0)));
    }

    static {
        titleStyles = new SparseIntArray();
        titleStyles.put(0, 2132083807);
        titleStyles.put(1, 2132083844);
        titleStyles.put(5, 2132083820);
    }
}
