// Stand-in for ru.sber.nova.core.view.VectorRatingBar (Nova design system, outside library).
package ru.sber.nova.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.sber.nova.components.base.DesignColors;

/** A row of DEFAULT_COUNT stars; the first "rating" stars are filled. */
public class VectorRatingBar extends LinearLayout {
    public static final int DEFAULT_COUNT = 5;

    private int rating;

    public VectorRatingBar(Context context) {
        this(context, null);
    }

    public VectorRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VectorRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < DEFAULT_COUNT; i++) {
            TextView star = new TextView(context);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
            addView(star);
        }
        setRating(0);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(DEFAULT_COUNT, rating));
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i < this.rating;
            star.setText(filled ? "\u2605" : "\u2606");
            star.setTextColor(filled ? DesignColors.ACCENT : DesignColors.TEXT_SECONDARY);
        }
        setContentDescription(this.rating + "/" + DEFAULT_COUNT);
    }
}
