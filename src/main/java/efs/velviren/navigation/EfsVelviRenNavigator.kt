/*
 * Implements VelviRenNavigator by turning each navigation request into an activity start. Most
 * methods build a string map whose "action" key (FROM_SCRATCH, EDIT or PAYMENT_STATUS) selects the
 * flow and pass it through EfsVelviRenStartActivity.createIntent. The auto-subscription payment
 * instead starts its own workflow activity with a typed arguments object. Feature flags choose
 * between the prefilled self-employed start and the plain start, and between two catalog launchers
 * resolved from ServiceLocator. Analytics start events are tracked after launch, but only for the
 * prefill, from-scratch and basket flows.
 */
package efs.velviren.navigation

import host.HostContext
import velviren.VelviRenNavigator
import flags.FeatureFlags
import resources.ResourceManager
import analytics.AnalyticsPlugin
import locator.ServiceLocator
import catalog.CatalogFeatureToggle
import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.payments.velviren.impl.models.data.PaymentFromAutoSubscriptionWorkflowArguments
import ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.EfsVelviRenStartActivity
import ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.workflow.paymentfromautosubscription.PaymentFromAutoSubscriptionWorkflowActivity
import ru.melrano.mobile.feature.payments.efs.catalog.api.di.EfsCatalogApi
import ru.melrano.mobile.feature.paymentscatalog.api.di.PaymentsCatalogApi
import tech.mobile.tracker.R

/**
 *  Navigator для открытия разных вариантов автоплатежей в зависимости от тогла
 *
 *  @property analyticsPlugin трекер аналитики
 */
class EfsVelviRenNavigator(
    private val analyticsPlugin: AnalyticsPlugin,
    private val resourceManager: ResourceManager,
    private val featureToggle: FeatureFlags,
    private val catalogFeatureToggle: CatalogFeatureToggle
) : VelviRenNavigator {

    override fun openVelviRen(activity: Activity) {
        activity.startActivity(Intent(activity, EfsVelviRenStartActivity::class.java))
    }

    override fun startSelfEmployedPrefill(activity: Activity, codeService: String, inn: String) {
        if (featureToggle.isSelfEmployedPrefillEnabled()) {
            // startPoint is sent only on this path, and startFromScratch never adds it.
            val startVelvirenArguments: HashMap<String, String> = hashMapOf(
                Pair("action", "FROM_SCRATCH"),
                Pair("serviceId", codeService),
                Pair("startPoint", "ownBusiness")
            )
            // The INN goes in a separate map under the extra_fields_info extra, not inside the
            // start arguments.
            val prefillInfo: HashMap<String, String> = hashMapOf(
                Pair("prefillReqINN", inn)
            )
            // putExtra returns the same Intent, so the prefill extra is attached before the
            // launch.
            activity.startActivity(
                EfsVelviRenStartActivity.createIntent(activity, startVelvirenArguments)
                    .putExtra("extra_fields_info", prefillInfo)
            )
            // Tracking runs only after startActivity returns. If the launch throws, nothing is
            // tracked.
            analyticsPlugin.trackStart("Self employed - prefill value")
        } else {
            // With the flag off, this drops the ownBusiness start point and the INN prefill but
            // still tracks the same analytics label.
            startFromScratch(activity, codeService, "Self employed - prefill value")
        }

    }
    /**
     * Accepts any Context. The from value is forwarded unchanged as the analytics label; for
     * example, the prefill fallback passes "Self employed - prefill value".
     */
    override fun startFromScratch(context: Context, codeService: String, from: String) {
        val startVelvirenArguments: HashMap<String, String> = hashMapOf(
            Pair("action", "FROM_SCRATCH"),
            Pair("serviceId", codeService)
        )

        context.startActivity(
            EfsVelviRenStartActivity.createIntent(context, startVelvirenArguments)
        )
        analyticsPlugin.trackStart(from)
    }

    override fun openCatalog(activity: HostContext) {
        // The payments-catalog flag decides which feature API is resolved from ServiceLocator.
        // Only the EFS catalog launcher is given a title string, which is read through
        // resourceManager.
        if (catalogFeatureToggle.isPaymentsCatalogEnabled()){
            val efsCatalogComponent = ServiceLocator.feature<PaymentsCatalogApi>()
            efsCatalogComponent.paymentsCatalogLauncher().openPaymentsCatalog(activity)
        } else {
            val efsCatalogComponent = ServiceLocator.feature<EfsCatalogApi>()
            efsCatalogComponent.efsCatalogLauncher().openEfsCatalog(activity, resourceManager.getString(R.string.transactions_filter_utility_payments))
        }
    }

    /**
     * Started for result with request code 2323, so the caller's onActivityResult receives the
     * outcome under that code. No analytics event is tracked here.
     */
    override fun editAutopay(activity: Activity, autopayId: String) {
        activity.startActivityForResult(
            EfsVelviRenStartActivity.createIntent(
                activity,
                hashMapOf(
                    Pair("action", "EDIT"),
                    Pair("autopayId", autopayId)
                )
            ),
            2323
        )

    }

    /**
     * This bypasses EfsVelviRenStartActivity. The autopay id is wrapped in a workflow arguments
     * object and sent under extra_document_info to the workflow activity.
     */
    override fun startPaymentFromAutosubscription(activity: Activity, autopayId: String) {
        val arguments = PaymentFromAutoSubscriptionWorkflowArguments.StartPaymentFromAutoSubscriptionWorkflowArguments(
            autopayId = autopayId
        )
        val intent = Intent(activity, PaymentFromAutoSubscriptionWorkflowActivity::class.java)
        intent.putExtra("extra_document_info", arguments)
        activity.startActivity(intent)
        // Called right after startActivity, so the entering screen uses the bottom-sheet slide-in
        // animation and the exiting one uses alpha_stable.
        activity.overridePendingTransition(
            R.anim.mtrl_bottom_sheet_slide_in,
            R.anim.alpha_stable,
        )
    }

    /**
     * uohId and form are passed through unchanged to the status flow, and nothing is tracked.
     */
    override fun openPaymentStatus(activity: Activity, uohId: String, form: String) {
        activity.startActivity(
            EfsVelviRenStartActivity.createIntent(
                activity,
                hashMapOf(
                    Pair("action", "PAYMENT_STATUS"),
                    Pair("uohId", uohId),
                    Pair("form", form)
                )
            )
        )
    }

    /**
     * Reuses the FROM_SCRATCH action but supplies paymentId in place of serviceId.
     */
    override fun openPaymentWithBasket(context: Context, paymentId: String) {
        context.startActivity(
            EfsVelviRenStartActivity.createIntent(
                context,
                hashMapOf(
                    Pair("action", "FROM_SCRATCH"),
                    Pair("paymentId", paymentId)
                )
            )
        )

        // The label is fixed here, unlike in startFromScratch, where the caller chooses it.
        analyticsPlugin.trackStart("APWithBasket")

    }


}
