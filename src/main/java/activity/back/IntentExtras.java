/*
 * Reads the parcelable extra stored under "screen_content" from an intent, typed as
 * SafeBoxFilters.
 */
package activity.back;

import android.content.Intent;

import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters;

public final class IntentExtras {
    public static Object getSafeBoxFilters(Intent intent) {
        return intent.getParcelableExtra("screen_content", SafeBoxFilters.class);
    }
}
