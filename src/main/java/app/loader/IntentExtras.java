/*
 * Reads four typed values by fixed keys and expected classes: three come from Intent extras and
 * one from a saved Bundle.
 */
package app.loader;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import launch.LaunchParams;
import onboardingsource.PendingAction;
import ru.melrano.mobile.feature.openbanking.impl.models.presentation.Info;
import ru.melrano.mobile.feature.taldavel.nfc.impl.sberwalletloyalty.presentation.confirm.SberWalletLoyaltyConfirmationParams;

/**
 * Чтение extras с указанием класса (API 33+).
 */
public final class IntentExtras {

    /**
     * Each typed getter returns null when its key is missing or the stored value is not of the
     * given class. The keys must match the ones the sender wrote.
     */
    public static Serializable getSource(Intent intent) {
        return intent.getSerializableExtra("source", PendingAction.class);
    }

    public static Object getInfoExtra(Intent intent) {
        return intent.getParcelableExtra("INFO_EXTRA", Info.class);
    }

    public static Object getConfirmationParams(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("confirmationParams", SberWalletLoyaltyConfirmationParams.class);
    }

    public static Serializable getLaunchParams(Intent intent) {
        return intent.getSerializableExtra("launch_params", LaunchParams.class);
    }
}
