/*
 * Handles a safe-box deeplink in one of three ways chosen by the constructor's mode. Mode 0 opens
 * SafeBoxesActivity with the onboarding flag set. Mode 1 opens a universal asset card through a
 * router taken from the service locator. Every other mode opens SafeBoxesActivity with the filter
 * flag set. Every path reports the link as handled.
 */
package deeplink.handlers2

import android.app.Activity
import android.content.Intent
import dialogmodels.DialogModel
import dialogs.DialogLauncher
import deeplinkhandler.ActivityDeeplinkHandler
import locator.ServiceLocator
import activityprovider.ActivityProvider
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.R
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.brokerage.assetcard.api.di.AssetUniversalCardApi
import ru.melrano.mobile.feature.brokerage.assetcard.impl.di.inner.AssetUniversalCardInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesActivity

internal class SafeBoxDeeplinkHandler(
    activityProvider: ActivityProvider,
    private val mode: Int
) : ActivityDeeplinkHandler(activityProvider) {
    /**
     * Mode 1 is always enabled, and every other mode defers to the base handler's rule.
     */
    override val isEnabled: Boolean
        get() = when (mode) {
            1 -> true
            else -> super.isEnabled
        }

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        when (mode) {
            0 -> activity.startActivity(Intent(activity, SafeBoxesActivity::class.java).apply {
                putExtra("SHOW_ONBOARDING", true)
            })
            1 -> {
                val router = ServiceLocator.get(
                    AssetUniversalCardApi::class.java,
                    AssetUniversalCardInnerApi::class.java
                ).assetCardRouter()
                val uri = deeplinkUri.uri
                val code = uri.getQueryParameter("code")
                val from = uri.getQueryParameter("from")
                // Both code and from must be non-null and non-blank. For example, ?code=X&from=Y
                // opens the card, while ?code=X&from= falls back to the dialog. agreementId,
                // market and isin are passed through even when null.
                if (code?.isNotBlank() == true && from?.isNotBlank() == true) {
                    router.openUniversalAsset(
                        activity,
                        uri.getQueryParameter("from")!!,
                        uri.getQueryParameter("code")!!,
                        uri.getQueryParameter("agreementId"),
                        uri.getQueryParameter("market"),
                        uri.getQueryParameter("isin")
                    )
                } else {
                    DialogLauncher.show(activity, DialogModel(2132023862, R.string.efs_qr_cashout_unavailable_title, R.string.transfer_pull_unavailable_button, 2131234540))
                }
            }
            else -> activity.startActivity(Intent(activity, SafeBoxesActivity::class.java).apply {
                putExtra("SHOW_FILTER", true)
            })
        }
        // This is returned even when mode 1 only shows the unavailable dialog.
        return DeeplinkResult.HANDLED
    }
}
