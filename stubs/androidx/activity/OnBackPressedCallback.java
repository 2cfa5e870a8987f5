// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX activity, served only as an AAR).
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

/** Handles a back press while enabled; the most recently added enabled callback goes first. */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    final List<Runnable> cancellables = new ArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    /** Takes this callback out of every dispatcher it was added to. */
    public final void remove() {
        for (Runnable cancel : new ArrayList<>(cancellables)) cancel.run();
        cancellables.clear();
    }
}
