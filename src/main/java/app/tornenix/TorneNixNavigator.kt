/*
 * Handles the review deep link: it assembles TorneNixData from URI query parameters or intent
 * extras, reports the source to analytics, then opens either the review workflow or an error
 * screen depending on a feature toggle. The toggle also decides whether the MCC code is kept and
 * supplies the waiting flag and, in debug builds, the selected flag, which are written into the
 * data before launch. The link is reported as handled in both outcomes.
 */
package app.tornenix

import android.app.Activity
import android.content.Intent
import app.deeplink.ActivityDeeplinkHandler
import app.activityprovider.ActivityProvider
import app.buildconfig.BuildConfigWrapper
import app.buildconfig.BuildFlavor
import app.deeplink.DeeplinkResult
import app.featureflags.FeatureFlags
import app.feature.FeatureManager
import app.feature.FeatureProvider
import merchantreviewdata.TorneNixData
import analytics.AnalyticsEvent
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixErrorActivity
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixWorkflowActivity

class TorneNixNavigator(
        activityProvider: ActivityProvider,
        featureToggleManager: FeatureManager,
        private val buildConfigWrapper: BuildConfigWrapper,
        private val featureProvider: FeatureProvider
) : ActivityDeeplinkHandler(activityProvider) {

    /**
     * The toggle is looked up once at construction and reused for every link.
     */
    private val featureToggle = featureToggleManager.getFeatureToggle(FeatureFlags::class.java)

    override fun openTorneNix(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Order of sources: a uohId query parameter means the URI is parsed; otherwise the extras
        // are used if present; failing that, debug builds still parse the URI and other builds get
        // an empty TorneNixData.
        val torneNixData =
            if (deeplinkUri.uri.getQueryParameter("uohId") != null) {
                parseTorneNixData(deeplinkUri)
            } else deeplinkUri.extras?.run {
                // The extras keys merchantInn and merchantAddress fill inn and address, matching
                // parseTorneNixData.
                TorneNixData(
                    source = getString("source"),
                    uohId = getString("uohId"),
                    paymentMerchantName = getString("paymentMerchantName"),
                    logoUrl = getString("logoUrl"),
                    inn = getString("merchantInn"),
                    address = getString("merchantAddress"),
                    clientMessageId = getString("clientMessageId"),
                    branchId = getString("branchId"),
                    docId = getString("docId"),
                    city2Gis = getString("city2Gis"),
                    mccCode = getString("mccCode")
                )
            } ?: if (buildConfigWrapper.isEnabled(BuildFlavor.DEBUG)) {
                parseTorneNixData(deeplinkUri)
            } else {
                TorneNixData()
            }
        // Analytics run only when a source is known; PUSH also logs the rich-push click, and
        // mapper.source is assigned before addSourceParam is applied to the start event.
        torneNixData.source?.let {
            val mapper = featureProvider.get(TorneNixInnerApi::class.java).mapper
            if (it == "PUSH") {
                mapper.analytics.track(AnalyticsEvent("MR RichPush AddReviewButton Click"))
            }
            mapper.source = it
            val event = AnalyticsEvent("MR AddReviewFlow StartReviewScreen SourceDeeplink")
            mapper.addSourceParam(event)
            mapper.analytics.track(event)
        }

        with(featureToggle) {
            // When this check fails, the data is not passed on and only the error screen opens.
            if (isDueToday()) {
                val hasConfirmationInfo = isWaiting()
                val verificationServiceAvailable = isSelected()
                // The MCC code is cleared unless at least one of isVerified, isSecure or isPending
                // holds.
                if (!isVerified() && !isSecure() && !isPending()) {
                    torneNixData.mccCode = null
                }
                // Flags are stored as strings; waiting is always set, while selected is set only
                // in debug builds.
                torneNixData.waiting = hasConfirmationInfo.toString()
                if (buildConfigWrapper.isEnabled(BuildFlavor.DEBUG)) torneNixData.selected = verificationServiceAvailable.toString()
                activity.startActivity(
                    Intent(activity, TorneNixWorkflowActivity::class.java).apply {
                        // The data goes under the literal key mercantReviewData, spelled as shown,
                        // and dataType is fixed to default.
                        putExtra(
                            "mercantReviewData",
                            torneNixData
                        )
                        putExtra(
                            "dataType",
                            "default"
                        )
                    }
                )
            } else {
                activity.startActivity(Intent(activity, TorneNixErrorActivity::class.java))
            }
            // The return sits inside with, so HANDLED is reported for both the workflow and the
            // error screen.
            return DeeplinkResult.HANDLED
        }
    }

    companion object {
        /**
         * Every field is a nullable query parameter, so a URI without them yields a data object
         * full of nulls.
         */
        private fun parseTorneNixData(it: DeeplinkUri) = TorneNixData(
            source = it.uri.getQueryParameter("source"),
            uohId = it.uri.getQueryParameter("uohId"),
            paymentMerchantName = it.uri.getQueryParameter("paymentMerchantName"),
            logoUrl = it.uri.getQueryParameter("logoUrl"),
            inn = it.uri.getQueryParameter("merchantInn"),
            address = it.uri.getQueryParameter("merchantAddress"),
            clientMessageId = it.uri.getQueryParameter("clientMessageId"),
            branchId = it.uri.getQueryParameter("branchId"),
            docId = it.uri.getQueryParameter("docId"),
            city2Gis = it.uri.getQueryParameter("city2Gis"),
            mccCode = it.uri.getQueryParameter("mccCode")
        )
    }
}
