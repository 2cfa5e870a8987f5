/*
 * Callback that reports an action, with a parameter and a task id, against a FragmentActivity.
 */
package app.fragments;

import androidx.fragment.app.FragmentActivity;

public interface FragmentCallback {

    void notifyResult(FragmentActivity fragment, String action, String param, String taskId);
}
