// Plain stand-in: the biometry feature (its info screen) is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.oldprofile.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import biometry.PinErrorInfo;
import entrypoint.EntryPoint;
import ru.melrano.mobile.core.activity.BaseActivity;
import ru.melrano.mobile.core.alert.AlertDescription;
import ru.melrano.mobile.core.alert.AlertDialogFragment;

/** The biometry info screen: where it goes on to, and the PIN error and alerts it shows. */
public class BiometryInfoActivity extends BaseActivity {
    public static final int $stable = 0;

    /** Makes the intent of the biometry provider's screen. */
    public interface IntentProvider {
        Intent createIntent(Context context);
    }

    /** Makes the intent of the navigation screen for an entry point. */
    public interface NavigationApi {
        Intent createIntent(Context context, EntryPoint entryPoint);
    }

    /** Hands out the navigation API. */
    public interface ApiProvider {
        NavigationApi getNavigationApi();
    }

    public IntentProvider intentProvider;
    public ApiProvider apiProvider;
    public PinErrorInfo pinError;
    public final ActivityResultLauncher<Intent> providerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    public final ActivityResultLauncher<Intent> templateCreationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    public final ActivityResultLauncher<Intent> navigationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    public boolean isFromBinding() {
        return getIntent() != null && getIntent().getBooleanExtra("is::from::binding", false);
    }

    public void showPinError(PinErrorInfo error) {
        this.pinError = error;
    }

    public void showAlert(AlertDescription description) {
        AlertDialogFragment.newInstance(description).show(getSupportFragmentManager(), AlertDialogFragment.DEFAULT_DIALOG_TAG);
    }
}
