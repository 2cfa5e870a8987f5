/*
 * Starts the physical card order screen, first reporting the launch source paired with the card id
 * to the analytics listener.
 */
package physicalcard.order.router

import android.app.Activity
import app.events.EventListener
import app.physicalcard.PhysicalCardOrderLauncher
import ru.melrano.mobile.feature.efs.physical.card.order.api.models.PhysicalCardOrderLaunchParams
import ru.melrano.mobile.feature.efs.physical.card.order.impl.presentation.PhysicalCardOrderActivity

class PhysicalCardOrderRouter(
    private val analyticsPlugin: EventListener
) : PhysicalCardOrderLauncher {
    override fun launchOrder(activity: Activity, params: PhysicalCardOrderLaunchParams) {
        // Reported before startActivity, so the pair is recorded even if the launch itself then
        // fails.
        analyticsPlugin.onPair(key = params.source, value = params.cardId)
        activity.startActivity(
            PhysicalCardOrderActivity.createIntent(
                activity,
                1,
                params
            )
        )
    }

    override fun launchOrderWithCode(activity: Activity, cardId: String, source: String) {
        analyticsPlugin.onPair(key = source, value = cardId)
        // Only source and cardId are known here; the remaining launch parameters are filled with
        // empty strings and false.
        activity.startActivity(
            PhysicalCardOrderActivity.createIntent(
                activity,
                1,
                PhysicalCardOrderLaunchParams(
                    source,
                    cardId,
                    "",
                    "",
                    "",
                    false,
                    ""
                )
            )
        )
    }

}
