// Stand-in for androidx.fragment.app.FragmentResultListener in its minified form (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import android.os.Bundle;

/** Minified FragmentResultListener: implementers write {@code l(result, requestKey)}. */
public interface C_2 extends FragmentResultListener {
    void l(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        l(result, requestKey);
    }
}
