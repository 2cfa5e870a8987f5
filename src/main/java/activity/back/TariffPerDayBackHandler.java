/*
 * Back-press callback for TariffPerDayActivity. It pops one fragment back-stack entry while more
 * than one is stacked, and otherwise finishes the activity. It is created enabled, so it handles
 * presses as soon as it is registered.
 */
package activity.back;

import androidx.activity.OnBackPressedCallback;

import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.TariffPerDayActivity;

public final class TariffPerDayBackHandler extends OnBackPressedCallback {
    public final TariffPerDayActivity activity;

    public TariffPerDayBackHandler(TariffPerDayActivity tariffPerDayActivity) {
        super(true);
        this.activity = tariffPerDayActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        TariffPerDayActivity tariffPerDayActivity = this.activity;
        if (tariffPerDayActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            tariffPerDayActivity.getSupportFragmentManager().popBackStack();
        } else {
            tariffPerDayActivity.finish();
        }
    }
}
