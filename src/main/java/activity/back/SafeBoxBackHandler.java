/*
 * Handles the back press for two activities, chosen by mode. Mode 0 casts the held activity to
 * SafeBoxesActivity, and any other value casts it to BiometryProfileActivity. In both cases back
 * pops one fragment back-stack entry while more than one entry is stacked, and finishes the
 * activity once one or none is left. The biometry path also logs an exit event before finishing.
 */
package activity.back;

import androidx.activity.OnBackPressedCallback;

import ru.melrano.mobile.core.activity.BaseActivity;
import ru.melrano.mobile.feature.biometry.createtemplate.api.di.BiometryCreateTemplateFeatureApi;
import ru.melrano.mobile.feature.biometry.createtemplate.impl.di.inner.CreateBioTemplateInternalApi;
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.profile.ui.BiometryProfileActivity;
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesActivity;

import locator.ServiceLocator;

public final class SafeBoxBackHandler extends OnBackPressedCallback {
    public final int mode;
    public final BaseActivity activity;

    /**
     * The activity must match mode, or the cast in handleOnBackPressed throws ClassCastException.
     */
    public SafeBoxBackHandler(BaseActivity activity, int mode) {
        // Starts enabled, so it intercepts back presses as soon as it is added to a dispatcher.
        super(true);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                SafeBoxesActivity safeBoxesActivity = (SafeBoxesActivity) this.activity;
                // The threshold is more than one, so the bottom fragment is never popped. A back
                // press with one entry left finishes the activity instead.
                if (safeBoxesActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    safeBoxesActivity.getSupportFragmentManager().popBackStack();
                    return;
                } else {
                    safeBoxesActivity.finish();
                    return;
                }
            default:
                BiometryProfileActivity biometryProfileActivity = (BiometryProfileActivity) (Object) this.activity;
                if (biometryProfileActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    biometryProfileActivity.getSupportFragmentManager().popBackStack();
                    return;
                } else {
                    // Logs through the analytics tracker fetched from ServiceLocator for the
                    // biometry template feature, before finish runs.
                    ServiceLocator.getApi(BiometryCreateTemplateFeatureApi.class, CreateBioTemplateInternalApi.class).analytics().tracker.logger.logEvent("Biometry Profile Exit");
                    biometryProfileActivity.finish();
                    return;
                }
        }
    }
}
