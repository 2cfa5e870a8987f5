// Stand-in for androidx.transition.TransitionManager in its minified form (AndroidX transition, served only as an AAR).
package d8;

import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Minified TransitionManager: {@code a} animates the next layout change of the scene root. */
public final class J {
    private J() {
    }

    public static void a(ViewGroup sceneRoot, b transition) {
        if (transition != null && transition.b >= 0) transition.setStartDelay(transition.b);
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
