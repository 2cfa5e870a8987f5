/*
 * Opens the receipt status flow for an EFS record, with a feature toggle choosing between two
 * self-employed features. When the toggle is on, the launcher resolves the inner receipt-status
 * API. It then builds request data from the record id and a settings string and starts the
 * workflow activity. When the toggle is off, it hands the record id to the self-employed
 * repository instead.
 */
package app.selfemployed.navigation

import android.app.Activity
import app.efs.EfsBean
import app.efs.EfsActionContract
import featuretoggle.FeatureToggleFacade
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di.SempCreateReceiptStatusInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreatedReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import featuretoggle.SempLkFeatureToggle

internal class ReceiptStatusLauncher(
    private val sempFeatureToggle: SempLkFeatureToggle,
    private val featureToggleFacade: FeatureToggleFacade,
) : EfsActionContract {
    override fun launchReceiptStatus(activity: Activity, bean: EfsBean): Boolean {
        val isFeatureEnabled = sempFeatureToggle.isEnabled()
        if (isFeatureEnabled) {
            // The inner API is looked up from the service locator on every launch, not held as a
            // field.
            val innerApi = ServiceLocator.FeatureLocator.get(SempCreateReceiptStatusInnerApi::class.java)
            // The receipt status feature is resolved before its screen is opened
            innerApi.getCreateReceiptFeature()
            val bd = SempCreatedReceiptRequestData(
                bean.efsId,
                featureToggleFacade.getSettings().getString("SelfEmployedLK", "selfEmployedReceiptUfs")
            )
            activity.startActivity(
                SempCreateReceiptStatusWorkflowActivity.IntentBuilder.createIntent(
                    activity,
                    bd,
                )
            )
        } else {
            ServiceLocator.FeatureLocator.get(EfsSelfEmployedApi::class.java)
                .getSelfEmployedRepository().open(activity, bean.getEfsId())
        }
        // True is returned on both paths, so callers never see this launch as unhandled.
        return true
    }
}
