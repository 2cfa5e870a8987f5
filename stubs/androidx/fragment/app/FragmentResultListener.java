// Stand-in for androidx.fragment.app.FragmentResultListener (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import android.os.Bundle;

/** Receives the result set under a request key. */
public interface FragmentResultListener {
    void onFragmentResult(String requestKey, Bundle result);
}
