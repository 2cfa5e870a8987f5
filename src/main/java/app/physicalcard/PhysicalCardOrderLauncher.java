/*
 * Contract for starting a physical card order from an Activity, either with a launch-parameter
 * object or with two string codes.
 */
package app.physicalcard;

import android.app.Activity;

import ru.melrano.mobile.feature.efs.physical.card.order.api.models.PhysicalCardOrderLaunchParams;

public interface PhysicalCardOrderLauncher {

    void launchOrder(
        final Activity activity,
        final PhysicalCardOrderLaunchParams launchParams
    );

    void launchOrderWithCode(
        final Activity activity,
        final String code1,
        final String code2
    );
}
