package app.pointofsale

import locator.ServiceLocator
import toggles.FeatureToggleManager
import pointofsaletoggle.PointOfSaleFeatureToggle
import java.util.function.Function
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi

class DeeplinkPointOfSaleAnalyticsFunction : Function<FeatureToggleManager, Boolean> {

    /**
     * Reads the point of sale toggle, logs a Storefront event, "Deeplink FE" when enabled or
     * "Deeplink FNE" otherwise, and returns the toggle state unchanged.
     */
    override fun apply(manager: FeatureToggleManager): Boolean {
        val options = manager.getToggle(PointOfSaleFeatureToggle::class.java).isEnabled()

        // The inner API is looked up on every call, whichever branch runs.
        val api = ServiceLocator.getInnerApi(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java)
        val analytics = api.getPrimaryRepository()

        if (options) {
            analytics.trackEventWithDefaults("Storefront", "Deeplink FE")
        } else {
            analytics.trackEventWithDefaults("Storefront", "Deeplink FNE")
        }

        return options
    }
}
