// Stand-in for ru.sber.nova.components.buttons.DesignLoadingButtonField (Nova design system, outside library).
package ru.sber.nova.components.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ru.sber.nova.components.base.DesignColors;

/** A main button that can show a progress spinner in place of its text while an action runs. */
public class DesignLoadingButtonField extends FrameLayout {
    private final Button button;
    private final ProgressBar progress;
    private CharSequence text;

    public DesignLoadingButtonField(Context context) {
        this(context, null);
    }

    public DesignLoadingButtonField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignLoadingButtonField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = DesignColors.dp(context, 16);
        setPadding(pad, pad / 2, pad, pad / 2);
        button = new Button(context);
        button.setAllCaps(false);
        button.setBackgroundTintList(ColorStateList.valueOf(DesignColors.ACCENT));
        button.setTextColor(DesignColors.ON_ACCENT);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        int size = DesignColors.dp(context, 24);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setButtonText(CharSequence text) {
        this.text = text;
        if (progress.getVisibility() != VISIBLE) button.setText(text);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /** Hides the text and shows the spinner; the button takes no taps meanwhile. */
    public void showLoading() {
        button.setText(null);
        button.setEnabled(false);
        progress.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        progress.setVisibility(GONE);
        button.setEnabled(true);
        button.setText(text);
    }
}
