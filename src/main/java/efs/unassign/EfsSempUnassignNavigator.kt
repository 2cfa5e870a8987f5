/*
 * Decides whether the unassign action can open the self-employed income config screen. It returns
 * false when the feature toggle is off, and also when the inner feature's workflow config has an
 * empty key or value, in which case the inner feature is released first. Only when both checks
 * pass is the screen opened for the bean's efsId, returning true.
 */
package efs.unassign

import android.app.Activity
import app.efs.EfsBean
import features.FeatureProvider
import navigation.UnassignNavigator
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.di.EfsSempUnassignInnerApi
import toggles.SelfEmployedFeatureToggle

internal class EfsSempUnassignNavigator(
    private val featureToggle: SelfEmployedFeatureToggle,
) : UnassignNavigator {

    override fun openUnassign(activity: Activity, bean: EfsBean): Boolean {
        if (!featureToggle.isEnabled()) {
            return false
        }
        val innerApi = FeatureProvider.featureLocator.locate(EfsSempUnassignInnerApi::class.java)
        val workFlowConfig = innerApi.workFlowConfig
        // Both values must be present; otherwise the inner feature is released
        val isAuthorized =
            workFlowConfig.key.isNotEmpty() && workFlowConfig.value.isNotEmpty()
        if (!isAuthorized) {
            // Release happens only on this path; a disabled toggle returns before the inner
            // feature is located.
            FeatureProvider.release(EfsSempUnassignInnerApi::class.java)
            return false
        }
        FeatureProvider.featureLocator.locate(EfsSelfEmployedApi::class.java)
            .getSelfEmployedIncomeConfig()
            .open(activity, bean.efsId)
        return true
    }
}
