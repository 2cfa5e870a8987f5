// Stand-in for androidx.core.app.ActivityOptionsCompat (AndroidX core, served only as an AAR).
package androidx.core.app;

import android.app.ActivityOptions;
import android.os.Bundle;

/** Options for starting an activity, carried as the platform's ActivityOptions. */
public class ActivityOptionsCompat {
    private final ActivityOptions options;

    protected ActivityOptionsCompat() {
        this(null);
    }

    private ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeBasic() {
        return new ActivityOptionsCompat(ActivityOptions.makeBasic());
    }

    public Bundle toBundle() {
        return options == null ? null : options.toBundle();
    }
}
