package app.callback;

import androidx.fragment.app.k_2;

public interface ResultCallback {
    /**
     * Receives the result string along with the fragment manager it arrived through.
     */
    void onResult(k_2 fragmentManager, String result);
}
