// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (AndroidX activity, served only as an AAR).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/** Whatever has an {@link OnBackPressedDispatcher}. */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
