/*
 * Reads the clock timestamp as a long parameter of the "MobileBankSettings" feature toggle
 * settings, passing a fixed default to the lookup.
 */
package app.banner3

import featuretoggle.FeatureToggleFacade

internal class PaymentBannerTimeProvider(
    val featureToggleFacade: FeatureToggleFacade
) : Clock {

    override fun timestamp() = featureToggleFacade
        .settings()
        .getLongParamProperty(
            FEATURE_NAME,
            TIME_PROPERTY,
            259200000L
        )

    private companion object {
        const val FEATURE_NAME = "MobileBankSettings"
        const val TIME_PROPERTY = "paymentMobileBankFromBannerTime"
    }
}
