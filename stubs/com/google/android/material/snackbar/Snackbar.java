// Stand-in for com.google.android.material.snackbar.Snackbar (Material Components, served only as an AAR).
// A bar with a message and an optional action button; the action runs its listener and dismisses the bar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {

    private final TextView messageView;
    private final Button actionView;

    private Snackbar(ViewGroup parent, SnackbarLayout layout) {
        super(parent, layout);
        this.messageView = layout.messageView;
        this.actionView = layout.actionView;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = new Snackbar(parent, new SnackbarLayout(parent.getContext()));
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar make(Context context, View view, CharSequence text, int duration) {
        return make(view, text, duration);
    }

    public Snackbar setText(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public Snackbar setText(int resId) {
        return setText(getContext().getText(resId));
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(v -> {
                listener.onClick(v);
                dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(getContext().getText(resId), listener);
    }

    public Snackbar setTextColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public Snackbar setTextColor(ColorStateList colors) {
        messageView.setTextColor(colors);
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public Snackbar setActionTextColor(ColorStateList colors) {
        actionView.setTextColor(colors);
        return this;
    }

    public Snackbar setBackgroundTint(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public Snackbar setTextMaxLines(int maxLines) {
        messageView.setMaxLines(maxLines);
        return this;
    }

    public Snackbar addCallback(Callback callback) {
        return super.addCallback(callback);
    }

    public static class Callback extends BaseCallback<Snackbar> {
        @Override
        public void onShown(Snackbar sb) {
        }

        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }

    /** The bar's view: the message and the action button in a row. */
    public static final class SnackbarLayout extends LinearLayout {
        final TextView messageView;
        final Button actionView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            messageView = new TextView(context);
            addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            actionView = new Button(context);
            actionView.setVisibility(GONE);
            addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
