// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter in its minified form (AndroidX databinding-adapters, served only as an AAR).
package h6;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Minified TextViewBindingAdapter: {@code a} is setText. */
public final class b {
    private b() {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
