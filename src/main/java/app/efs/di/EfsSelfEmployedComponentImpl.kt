package app.efs.di

import analytics.SelfEmployedAnalytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.core.api.CoreApi
import app.efs.core.EfsCoreApi
import app.efs.selfemployed.EfsSelfEmployedComponent
import featuretoggle.SempLkFeatureToggle
import receiptconfig.SelfEmployedLimitConfig
import receiptconfig.SelfEmployedReceiptConfig
import resources.SelfEmployedResources
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempReceiptDetailsCreatedOfflineRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3.EfsSempLandingWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2.SempMyIncomeV2Activity
import selfemployed.ClientsListResponse
import selfemployed.SegmentTextUtils
import selfemployed.SelectedProduct
import selfemployed.SelfEmployedCallbacks
import selfemployed.SelfEmployedDialogs
import selfemployed.SelfEmployedFormatter
import selfemployed.SelfEmployedNavigator
import selfemployed.SelfEmployedPolicy
import selfemployed.SelfEmployedRepository
import selfemployed.SelfEmployedRouter
import selfemployed.SelfEmployedStore
import selfemployed.SelfEmployedTaxConfig
import selfemployed.SelfEmployedValidator
import selfemployed.TipsSearchToolbarListener
import selfemployed.receipt.SempToggleHolder
import sempconfig.SempOption
import sempentry.SempEntryPoint

/**
 * The self-employed module's component, built by [EfsSelfEmployedComponentHolder]: it opens the
 * section's screens of this build (the menu as the main screen, my income, the landing as the
 * onboarding). The types that no caller asks anything of are plain markers.
 */
internal class EfsSelfEmployedComponentImpl(
    private val coreApi: CoreApi?,
    private val efsCoreApi: EfsCoreApi?,
) : EfsSelfEmployedComponent {

    private val sempLkFeatureToggle = object : SempLkFeatureToggle {}

    private val formatter = object : SelfEmployedFormatter {
        override fun open(activity: Activity, entryPoint: SempEntryPoint, fromDeeplink: Boolean, option: SempOption) {
            val screen = when (option) {
                SempOption.INCOME -> SempMyIncomeV2Activity::class.java
                SempOption.ONBOARDING -> EfsSempLandingWorkflowActivity::class.java
                else -> PrideTixActivity::class.java
            }
            activity.startActivity(Intent(activity, screen))
        }
    }

    private val callbacks = object : SelfEmployedCallbacks {
        override fun openMain(activity: Activity) {
            activity.startActivity(Intent(activity, PrideTixActivity::class.java))
        }
    }

    private val router = object : SelfEmployedRouter {
        override val featureToggle: SempLkFeatureToggle = sempLkFeatureToggle
    }

    private val repository = object : SelfEmployedRepository {
        // An offline receipt's details are its registration status, as the receipt list opens them.
        override fun openOfflineReceiptDetails(context: Context, receiptId: String) {
            context.startActivity(
                SempCreateReceiptStatusWorkflowActivity.IntentBuilder.createIntent(
                    context as Activity,
                    SempReceiptDetailsCreatedOfflineRequestData(receiptId),
                )
            )
        }
    }

    override fun getTipsSearchToolbarListener() = object : TipsSearchToolbarListener {}
    override fun getSelfEmployedDialogs() = object : SelfEmployedDialogs {}
    override fun getSelfEmployedValidator() = object : SelfEmployedValidator {}
    override fun getSelfEmployedRepository(): SelfEmployedRepository = repository
    override fun getSelectedProduct() = object : SelectedProduct {}
    override fun getSelfEmployedNavigator() = object : SelfEmployedNavigator {}
    override fun getSempToggleHolder(): SempToggleHolder = SempToggleHolder(sempLkFeatureToggle)
    override fun getSegmentTextUtils() = object : SegmentTextUtils {}
    override fun getClientsListResponse() = object : ClientsListResponse {}
    override fun getSelfEmployedLimitConfig() = object : SelfEmployedLimitConfig {}
    override fun getSelfEmployedPolicy() = object : SelfEmployedPolicy {}
    override fun getSelfEmployedFormatter(): SelfEmployedFormatter = formatter
    override fun getSelfEmployedCallbacks(): SelfEmployedCallbacks = callbacks
    override fun getSelfEmployedTaxConfig() = object : SelfEmployedTaxConfig {}
    override fun getSelfEmployedStore() = object : SelfEmployedStore {}
    override fun getSelfEmployedReceiptConfig() = object : SelfEmployedReceiptConfig {}
    override fun getSelfEmployedResources() = object : SelfEmployedResources {}
    override fun getSelfEmployedAnalytics() = object : SelfEmployedAnalytics {}
    override fun getSelfEmployedRouter(): SelfEmployedRouter = router
}
