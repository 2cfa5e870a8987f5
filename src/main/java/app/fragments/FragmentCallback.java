package app.fragments;

import androidx.fragment.app.k_2;

public interface FragmentCallback {

    /**
     * Reports an action, its parameter and task id for the given fragment.
     */
    void notifyResult(k_2 fragment, String action, String param, String taskId);
}
