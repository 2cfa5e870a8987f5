package bindingadapters;

import android.widget.TextView;

/** Binding adapters that put bound text on text views. */
public final class TextBindings {

    private TextBindings() {
    }

    /** Shows [text] on [view]; null shows nothing. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
