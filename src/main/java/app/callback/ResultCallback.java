/*
 * Callback that receives a string result together with a FragmentActivity.
 */
package app.callback;

import androidx.fragment.app.FragmentActivity;

public interface ResultCallback {
    void onResult(FragmentActivity fragmentManager, String result);
}
