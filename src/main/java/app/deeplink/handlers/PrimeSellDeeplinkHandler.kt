/*
 * Handles its deeplink by opening MobileBankBrivoZoSellActivity, ignores every part of the URI,
 * and always reports the link as handled.
 */
package app.deeplink.handlers

import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import android.app.Activity
import android.content.Intent
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell.MobileBankBrivoZoSellActivity

/**
 * Passes null as the base handler's activity provider.
 */
class PrimeSellDeeplinkHandler protected constructor() :
    ActivityDeeplinkHandler(null) {

    override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        Intent(activity, MobileBankBrivoZoSellActivity::class.java).let {
            activity.startActivity(it)
        }
        return DeeplinkResult.Handled
    }
}
