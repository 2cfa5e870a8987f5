// Stand-in for the common text-input layout of the Nova design system (ru.sber.nova, outside library):
// hint label, editable value, helper or error text below, and an icon button on the right.
package ru.sber.nova.components.base;

import android.content.Context;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import entry.EntryListener;
import feed.FeedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.sber.nova.core.utils.CharSequenceProvider;

/**
 * The title row shows the hint, the edit text holds the value and the subtitle the helper or error
 * text. Text watchers, selection watchers and the focus listener are called as the user edits.
 */
public class DesignTextInputLayout extends DesignTextFieldLayout {

    protected final EditText editText;
    private final List<TextWatcher> watchers = new ArrayList<>();
    private EntryListener selectionWatcher;
    private Function1<? super Boolean, Unit> focusChangeListener;
    private boolean error;
    private boolean readonly;

    public DesignTextInputLayout(Context context) {
        this(context, null);
    }

    public DesignTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        titleTextView.setTextColor(DesignColors.TEXT_SECONDARY);
        editText = new SelectionEditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        editText.setTextColor(DesignColors.TEXT_PRIMARY);
        editText.setHintTextColor(DesignColors.TEXT_SECONDARY);
        editText.setSingleLine(true);
        textColumn.addView(editText, 1);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (focusChangeListener != null) focusChangeListener.invoke(hasFocus);
        });
        iconImageView.setOnClickListener(null);
        // The icon sits on the right, as the field's action button.
        row.removeView(iconImageView);
        row.addView(iconImageView, row.indexOfChild(chevronView));
    }

    /** An edit text that reports selection changes to the field's selection watcher. */
    private final class SelectionEditText extends EditText {
        SelectionEditText(Context context) {
            super(context);
        }

        @Override
        protected void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
            if (selectionWatcher != null) selectionWatcher.selectionChanged(selStart, selEnd);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    // Hint

    public CharSequence getHintText() {
        return titleTextView.getText();
    }

    public void setHintText(CharSequence hint) {
        setTitleText(hint);
        editText.setHint(hint);
    }

    public void setHintText(int resId) {
        setHintText(resolve(resId));
    }

    public void setHintTextProvider(CharSequenceProvider provider) {
        setHintText(resolve(provider));
    }

    // Value

    @Override
    public CharSequence getValueText() {
        return editText.getText();
    }

    @Override
    public void setValueText(CharSequence text) {
        CharSequence current = editText.getText();
        if (text == null ? current.length() == 0 : text.toString().contentEquals(current)) return;
        editText.setText(text);
        // Watchers that keep the last known text learn the text set from code.
        for (TextWatcher watcher : watchers) {
            if (watcher instanceof FeedListener) ((FeedListener) watcher).setCurrentText(text);
        }
    }

    /** What accessibility services read for the value instead of its text. */
    public void setValueContentDescription(CharSequenceProvider provider) {
        editText.setContentDescription(resolve(provider));
    }

    public int getValueLength() {
        return editText.length();
    }

    public void setTextSelection(int position) {
        editText.setSelection(Math.max(0, Math.min(position, editText.length())));
    }

    public void setTextSelection(Integer position) {
        if (position != null) setTextSelection(position.intValue());
    }

    public void setSelection(int start, int end) {
        int length = editText.length();
        editText.setSelection(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)));
    }

    /** The selection given as boxed numbers (a Kotlin {@code Pair<Int?, Int?>}'s ends). */
    public void setSelection(Integer start, Integer end) {
        setSelection(start.intValue(), end.intValue());
    }

    // Watchers and listeners

    public void addTextWatcher(TextWatcher watcher) {
        if (watcher == null || watchers.contains(watcher)) return;
        watchers.add(watcher);
        editText.addTextChangedListener(watcher);
        if (watcher instanceof FeedListener) ((FeedListener) watcher).setCurrentText(editText.getText());
    }

    public void addTextChangedListener(TextWatcher watcher) {
        addTextWatcher(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        watchers.remove(watcher);
        editText.removeTextChangedListener(watcher);
    }

    /** Replaces every text watcher with this one. */
    public void setTextWatcher(TextWatcher watcher) {
        for (TextWatcher old : watchers) editText.removeTextChangedListener(old);
        watchers.clear();
        addTextWatcher(watcher);
    }

    public void setSelectionWatcher(EntryListener watcher) {
        selectionWatcher = watcher;
    }

    public void setFocusChangeListener(Function1<? super Boolean, Unit> listener) {
        focusChangeListener = listener;
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setKeyListener(KeyListener keyListener) {
        editText.setKeyListener(keyListener);
    }

    public void setCustomInsertionActionModeCallback(ActionMode.Callback callback) {
        editText.setCustomInsertionActionModeCallback(callback);
    }

    public void removeCursor() {
        editText.setCursorVisible(false);
        editText.clearFocus();
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public boolean isFocused() {
        return editText.isFocused();
    }

    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // Icon button

    public void setButtonClickListener(View.OnClickListener listener) {
        iconImageView.setOnClickListener(listener);
        iconImageView.setClickable(listener != null);
    }

    /** Shows or hides the icon button (View.VISIBLE, INVISIBLE or GONE). */
    public void setIconVisibility(int visibility) {
        iconImageView.setVisibility(visibility);
    }

    /** Whether the hint moves above the value when the field gets text; the stand-in keeps it in place either way. */
    public void setHintAnimationEnabled(boolean enabled) {
        hintAnimationEnabled = enabled;
    }

    private boolean hintAnimationEnabled = true;

    // States

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
        subtitleTextView.setTextColor(error ? DesignColors.TEXT_ERROR : DesignColors.TEXT_SECONDARY);
    }

    /** Shows the helper text in the warning colour (true) or the plain one. */
    public void setSubtitleWarning(boolean warning) {
        subtitleTextView.setTextColor(warning ? 0xFFE07B00 : (error ? DesignColors.TEXT_ERROR : DesignColors.TEXT_SECONDARY));
    }

    public void showErrorState() {
        setError(true);
    }

    public void showDefaultState() {
        setError(false);
    }

    public void showError() {
        setError(true);
    }

    /** Same as {@link #showErrorState()}. */
    public void setErrorState() {
        setError(true);
    }

    /** Same as {@link #showDefaultState()}. */
    public void setDefaultState() {
        setError(false);
    }

    /** Lets the value wrap onto several lines (true) or keeps it on one line. */
    public void setLineMode(boolean multiLine) {
        editText.setSingleLine(!multiLine);
    }

    public void hideError() {
        setError(false);
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
        editText.setFocusable(!readonly);
        editText.setFocusableInTouchMode(!readonly);
        editText.setCursorVisible(!readonly);
    }

    public void setReadonlyDividerVisible(boolean visible) {
        if (readonly) setDividerVisible(visible);
    }

    public void setIconButtonVisibleInReadonly(boolean visible) {
        if (readonly) setIconVisible(visible);
    }

    /** Clears the value, the error state and the helper text. */
    public void reset() {
        editText.setText(null);
        setError(false);
        setSubtitleText((CharSequence) null);
    }

    // The text watcher calls under their minified names (add, remove).

    public void f(TextWatcher watcher) {
        addTextWatcher(watcher);
    }

    public void b(TextWatcher watcher) {
        removeTextChangedListener(watcher);
    }

    public void removeTextWatcher(TextWatcher watcher) {
        removeTextChangedListener(watcher);
    }
}
