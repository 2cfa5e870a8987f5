/*
 * Shows the activity's progress bar while the observed value is true and hides it with GONE on
 * false or null, so the hidden bar takes no layout space.
 */
package common;

import android.view.View;

import androidx.lifecycle.Observer;

import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.shareaccess.TalroNexMainActivity;

/** Shows the proxy-sign screen's progress while its request is under way. */
public final class ActivityObserver implements Observer<Boolean> {

    private final TalroNexMainActivity activity;
    private final int id;

    public ActivityObserver(TalroNexMainActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onChanged(Boolean waiting) {
        // With no progress bar, changes are ignored.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(Boolean.TRUE.equals(waiting) ? View.VISIBLE : View.GONE);
        }
    }
}
