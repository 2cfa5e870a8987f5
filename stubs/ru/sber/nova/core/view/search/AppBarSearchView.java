// Stand-in for ru.sber.nova.core.view.search.AppBarSearchView (Nova design system, outside library).
package ru.sber.nova.core.view.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.sber.nova.components.base.DesignColors;

/**
 * A search bar for an app bar: one text input. The query listener hears each text change and
 * each submit (the keyboard's search action); the expand listener hears when the input gains or
 * loses focus.
 */
public class AppBarSearchView extends LinearLayout {

    /** Told of query changes and submits. */
    public interface OnQueryListener {
        void onSearchSubmitted(AppBarSearchView sender, String query);

        void onSearchTextChanged(AppBarSearchView sender, String newText);
    }

    /** Told when the search bar expands (gets focus) or collapses. */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(AppBarSearchView sender, boolean expanded);
    }

    private final EditText input;
    private OnQueryListener queryListener;
    private OnExpandStateChangeListener expandListener;

    public AppBarSearchView(Context context) {
        this(context, null);
    }

    public AppBarSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setTextColor(DesignColors.TEXT_PRIMARY);
        input.setHintTextColor(DesignColors.TEXT_SECONDARY);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) queryListener.onSearchTextChanged(AppBarSearchView.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            boolean submit = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP);
            if (submit) submit();
            return submit;
        });
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (expandListener != null) expandListener.onExpandStateChanged(this, hasFocus);
        });
    }

    private void submit() {
        if (queryListener != null) queryListener.onSearchSubmitted(this, input.getText().toString());
    }

    public CharSequence getQuery() {
        return input.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        input.setText(query);
        input.setSelection(input.length());
        if (submit) submit();
    }

    public void setQueryHint(CharSequence hint) {
        input.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryListener listener) {
        queryListener = listener;
    }

    /** The AppCompat search view's listener: it hears each text change and each submit. */
    public void setOnQueryTextListener(androidx.appcompat.widget.SearchView.OnQueryTextListener listener) {
        queryListener = listener == null ? null : new OnQueryListener() {
            @Override
            public void onSearchTextChanged(AppBarSearchView view, String text) {
                listener.onQueryTextChange(text);
            }

            @Override
            public void onSearchSubmitted(AppBarSearchView view, String text) {
                listener.onQueryTextSubmit(text);
            }
        };
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        expandListener = listener;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return input.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void clearFocus() {
        input.clearFocus();
        super.clearFocus();
    }
}
