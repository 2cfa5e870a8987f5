/*
 * Declares one operation that opens the contract list from an Activity with arguments, a screen
 * key and a back flag.
 */
package app.feature.insurance;

import android.app.Activity;

import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs;

public interface ContractListNavigator {

    void open(Activity activity, ContractListArgs args, String screenKey, boolean notifyOnBack);

}
