package ru.melrano.mobile.feature.brokerage.assetcard.impl.di.inner

import android.app.Activity
import ru.melrano.mobile.feature.brokerage.assetcard.api.di.AssetUniversalCardApi

/** The asset card feature's inner API: the router that opens an asset's card. */
interface AssetUniversalCardInnerApi : AssetUniversalCardApi {
    fun assetCardRouter(): AssetCardRouter

    /** Opens the card of the asset [code], reached [from] a screen, of an agreement and market when given. */
    interface AssetCardRouter {
        fun openUniversalAsset(
            activity: Activity,
            from: String,
            code: String,
            agreementId: String?,
            market: String?,
            isin: String?,
        )
    }
}
