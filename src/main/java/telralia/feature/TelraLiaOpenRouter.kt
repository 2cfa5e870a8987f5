/*
 * Opens the TelraLia flow for an EFS action when the restructuring-open flag is on.
 */
package telralia.feature

import android.app.Activity
import app.efs.EfsActionContract
import app.efs.EfsActionInvoker
import app.efs.EfsBean
import app.feature.FeatureProvider
import app.flags.FeatureFlags
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi

class TelraLiaOpenRouter(
    private val featureToggle: FeatureFlags,
    private val featureProvider: FeatureProvider
) : EfsActionContract {

    override fun handle(activity: Activity, bean: EfsBean): Boolean {
        // Returns false when no efs id can be extracted. Otherwise the result is the flag, and
        // true means open was called.
        val efsId = EfsActionInvoker.extractEfsId(activity, "activity", bean, "bean") ?: return false
        val available = featureToggle.isRestructuringOpenEnabled()
        if (available) {
            featureProvider.get(TelraLiaApi::class.java)
                .dependencies
                .open(activity, efsId)
        }
        return available
    }
}
