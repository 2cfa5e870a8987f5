package text;

import android.text.TextWatcher;

/** A text watcher that only reacts once the text has changed. */
public interface AfterTextChangedWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
