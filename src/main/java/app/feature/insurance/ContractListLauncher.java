/*
 * Defines a launcher that opens the contract list screen from an Activity, plus a helper that
 * picks default values from a bit mask and then calls the launcher's single open method.
 */
package app.feature.insurance;

import android.app.Activity;

import java.util.List;

import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs;

public interface ContractListLauncher {

    void open(Activity activity, String screenKey, ContractListArgs args, List<String> pendingContractIds, boolean notifyOnBack);

    // Default parameter implementation
    final class LauncherDefaults {
        public static void open(
                ContractListLauncher instance,
                Activity activity,
                String screenKey,
                ContractListArgs args,
                boolean notifyOnBack,
                int mask) {
            // When the 4 bit of mask is set, args becomes null, and when the 16 bit is set,
            // notifyOnBack becomes false. For example, mask 20 does both, and mask 0 keeps both of
            // the caller's values.
            ContractListArgs actualArgs = (mask & 4) != 0 ? null : args;
            // Pending contract ids are passed as null for every mask.
            List<String> pendingIds = null;
            boolean actualNotifyOnBack = (mask & 16) != 0 ? false : notifyOnBack;
            instance.open(activity, screenKey, actualArgs, pendingIds, actualNotifyOnBack);
        }
    }

}
