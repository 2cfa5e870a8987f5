// Stand-in for androidx.transition.AutoTransition in its minified form (AndroidX transition, served only as an AAR).
package d8;

import android.transition.AutoTransition;
import android.view.View;

/**
 * Minified AutoTransition (fade out, move, fade in), on the platform's: Q sets the duration,
 * O adds a target view, and the field {@code b} is the start delay.
 */
public class b extends AutoTransition {
    public long b = -1L;

    public b Q(long duration) {
        setDuration(duration);
        return this;
    }

    public b O(View target) {
        addTarget(target);
        return this;
    }
}
