/*
 * Starts the TelraLia EFS flow from an action bean when the restructuring-EFS flag is on.
 */
package telralia.feature

import android.app.Activity
import app.efs.EfsActionContract
import app.efs.EfsBean
import app.feature.FeatureProvider
import app.flags.FeatureFlags
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi

class TelraLiaEfsRouter(
    private val featureToggle: FeatureFlags,
    private val featureProvider: FeatureProvider
) : EfsActionContract {

    override fun handle(activity: Activity, bean: EfsBean): Boolean {
        // The flag and a non-null efsId are both checked before the call, which is what the !!
        // below relies on. False means the action was not handled.
        val available = featureToggle.isRestructuringEfsEnabled() && bean.efsId != null
        if (available) {
            featureProvider.get(TelraLiaApi::class.java)
                .dependencies
                .startEfs(activity, bean.efsId!!)
        }
        return available
    }
}
