/*
 * Hands other features their ways into the self-employed screens. Each getter builds a fresh
 * anonymous object whose methods start an activity by a plain explicit intent, by a screen's own
 * intent builder, or through a navigator class. The navigators, the toggle holder and the router
 * get feature toggles fetched from the default toggle manager when they are built or read, not
 * cached in this class. Several getters return objects that override nothing.
 */
package app.efs.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import analytics.SelfEmployedAnalytics
import app.core.api.CoreApi
import app.efs.core.EfsCoreApi
import app.efs.selfemployed.EfsSelfEmployedComponent
import featuretoggle.FeatureToggle
import featuretoggle.SempLkFeatureToggle
import fnsapi.DocumentType
import launchers.LandingLauncher
import launchers.NotificationsFnsLauncher
import launchers.ParametersLauncher
import launchers.UnassignLauncher
import receiptconfig.SelfEmployedLimitConfig
import receiptconfig.SelfEmployedReceiptConfig
import resources.SelfEmployedResources
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.presentation.EfsSelfEmployedAssignWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreatedReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempReceiptDetailsCreatedOfflineRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.BrameNoFnsActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3.EfsSempLandingWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2.SempMyIncomeV2Activity
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation.ElreTixV2Activity
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.presentation.SempTaxPayV2WorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.presentation.EfsSempUnassignWorkflowActivity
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
import semp.navigation.IxveRixFnsNavigator
import semp.navigation.SempMyClientsNavigator
import semp.navigation.SempParametersNavigator
import semp.navigation.SempRightsNavigator
import sempfeatures.FeatureResolver
import sempsource.ScreenSource
import toggles.FeatureToggleManager

/**
 * The self-employed feature's component, built by [EfsSelfEmployedComponentHolder] from the app
 * core and the EFS core: it opens the self-employed screens for the other features, through the
 * screens' own navigators where they have one, under the shipped feature toggles.
 */
internal class EfsSelfEmployedComponentImpl(
    val coreApi: CoreApi?,
    val efsCoreApi: EfsCoreApi?,
) : EfsSelfEmployedComponent {

    /**
     * A getter, not a stored value: every read asks the default manager again, so each navigator
     * built below gets the toggle as the manager returns it at that moment.
     */
    private val featureToggle: FeatureToggle get() = FeatureToggleManager.DEFAULT.getFeature(FeatureToggle::class.java)
    /**
     * Read the same way as featureToggle; the toggle holder, the router and two of the navigators
     * take this one.
     */
    private val sempLkFeatureToggle: SempLkFeatureToggle get() = FeatureToggleManager.DEFAULT.getFeature(SempLkFeatureToggle::class.java)

    /**
     * Starts the screen by an explicit intent with no extras. The anonymous objects' own open
     * overrides take an Activity, not a Class, so a call such as
     * activity.open(PrideTixActivity::class.java) resolves to this extension.
     */
    private fun Activity.open(screen: Class<out Activity>) = startActivity(Intent(this, screen))

    /**
     * An object expression with no overrides, so the interface's default members apply and each
     * call returns a new instance; the same holds for the other empty objects below.
     */
    override fun getTipsSearchToolbarListener() = object : TipsSearchToolbarListener {}

    override fun getSelfEmployedDialogs() = object : SelfEmployedDialogs {
        // A new navigator is built on each open, with the toggle read at that moment.
        override fun open(activity: Activity) = SempRightsNavigator(featureToggle).open(activity)
    }

    override fun getSelfEmployedValidator() = object : SelfEmployedValidator {
        override fun open(activity: Activity, source: ScreenSource) = activity.open(PrideTixActivity::class.java)
    }

    override fun getSelfEmployedRepository() = object : SelfEmployedRepository {
        override fun openOfflineReceiptDetails(context: Context, receiptId: String) {
            // Precondition: the context must be an Activity, or this cast throws
            // ClassCastException before any screen starts.
            val activity = context as Activity
            activity.startActivity(
                SempCreateReceiptStatusWorkflowActivity.IntentBuilder.createIntent(activity, SempReceiptDetailsCreatedOfflineRequestData(receiptId)),
            )
        }

        // Opens the same screen as the offline case, but the request data carries the document id,
        // with its second value null.
        override fun open(activity: Activity, documentId: String) {
            activity.startActivity(
                SempCreateReceiptStatusWorkflowActivity.IntentBuilder.createIntent(activity, SempCreatedReceiptRequestData(documentId, null)),
            )
        }
    }

    override fun getSelectedProduct() = object : SelectedProduct {}

    override fun getSelfEmployedNavigator() = object : SelfEmployedNavigator {
        override fun open(activity: Activity, isWaitingForAssign: Boolean) {
            // The flag goes into the intent under withoutLanding unchanged, so the extra is
            // present whether it is true or false.
            activity.startActivity(
                Intent(activity, EfsSelfEmployedAssignWorkflowActivity::class.java).putExtra("withoutLanding", isWaitingForAssign),
            )
        }
    }

    /**
     * Each call builds a new holder around the toggle read at that call.
     */
    override fun getSempToggleHolder() = SempToggleHolder(sempLkFeatureToggle)

    override fun getSegmentTextUtils() = object : SegmentTextUtils {}

    override fun getClientsListResponse() = object : ClientsListResponse {}

    override fun getSelfEmployedLimitConfig() = object : SelfEmployedLimitConfig {
        // Opens the statistics screen at its Income entry; the receipt config below opens the same
        // screen at Expense.
        override fun open(activity: Activity) =
            activity.startActivity(ElreTixV2Activity.ElreTixV2Launcher.createIntent(activity, ElreTixV2EntryPoint.Deeplink.Income))
    }

    override fun getSelfEmployedPolicy() = object : SelfEmployedPolicy {
        override fun open(activity: Activity) = activity.open(SempTaxPayV2WorkflowActivity::class.java)
    }

    override fun getSelfEmployedFormatter() = object : SelfEmployedFormatter {
        override fun open(activity: Activity, entryPoint: SempEntryPoint, fromDeeplink: Boolean, option: SempOption) {
            // Only the option picks the screen; entryPoint and fromDeeplink do not change it.
            // INCOME opens the income screen, ONBOARDING the landing, and every other option falls
            // to PrideTixActivity.
            val screen = when (option) {
                SempOption.INCOME -> SempMyIncomeV2Activity::class.java
                SempOption.ONBOARDING -> EfsSempLandingWorkflowActivity::class.java
                else -> PrideTixActivity::class.java
            }
            activity.open(screen)
        }
    }

    override fun getSelfEmployedCallbacks() = object : SelfEmployedCallbacks {
        override fun openMain(activity: Activity) = activity.open(PrideTixActivity::class.java)
    }

    override fun getSelfEmployedTaxConfig() = object : SelfEmployedTaxConfig {}

    override fun getSelfEmployedStore() = object : SelfEmployedStore {
        // This navigator is the only one here that takes both toggles.
        override fun open(activity: Activity) = SempMyClientsNavigator(featureToggle, sempLkFeatureToggle).open(activity)
    }

    override fun getSelfEmployedReceiptConfig() = object : SelfEmployedReceiptConfig {
        override fun open(activity: Activity) =
            activity.startActivity(ElreTixV2Activity.ElreTixV2Launcher.createIntent(activity, ElreTixV2EntryPoint.Deeplink.Expense))
    }

    override fun getSelfEmployedResources() = object : SelfEmployedResources {
        override fun openDocumentFns(activity: Activity, resolver: FeatureResolver) {
            // Only REGISTRATION_CERTIFICATE_IP maps to FnsCertificate; every other resolver value
            // gives FnsCheque, so a new resolver value opens the cheque document.
            val type = if (resolver == FeatureResolver.REGISTRATION_CERTIFICATE_IP) DocumentType.FnsCertificate else DocumentType.FnsCheque
            activity.startActivity(Intent(activity, BrameNoFnsActivity::class.java).putExtra("fns_document_type", type))
        }
    }

    override fun getSelfEmployedAnalytics() = object : SelfEmployedAnalytics {}

    override fun getSelfEmployedMapper() = object : LandingLauncher {
        // Opens the same landing screen as the ONBOARDING option, by a plain intent.
        override fun open(activity: Activity) = activity.open(EfsSempLandingWorkflowActivity::class.java)
    }

    override fun getSelfEmployedState() = object : ParametersLauncher {
        override fun open(activity: Activity) = SempParametersNavigator(featureToggle).open(activity)
    }

    override fun getSelfEmployedSettings() = object : NotificationsFnsLauncher {
        override fun open(activity: Activity) = IxveRixFnsNavigator(sempLkFeatureToggle).open(activity)
    }

    override fun getSelfEmployedIncomeConfig() = object : UnassignLauncher {
        // Two overloads for the one unassign screen: this one sends no extras, the one below adds
        // the document id under documentId.
        override fun open(activity: Activity) = activity.open(EfsSempUnassignWorkflowActivity::class.java)

        override fun open(activity: Activity, documentId: String) =
            activity.startActivity(Intent(activity, EfsSempUnassignWorkflowActivity::class.java).putExtra("documentId", documentId))
    }

    override fun getSelfEmployedRouter() = object : SelfEmployedRouter {
        // The property is a getter too, so every read of the router's toggle goes back to the
        // default manager.
        override val featureToggle: SempLkFeatureToggle get() = sempLkFeatureToggle
    }
}
