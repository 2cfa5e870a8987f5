/*
 * Turns a storefront model into a one-item list holding a StorefrontScreen built from the model's
 * endpoint, title and subtitle plus the injected resource manager and analytics plugin.
 */
package app.storefront2

import navigation.Converter
import pos.analytics.StorefrontAnalytics
import resources.ResourceManager
import storefront.StorefrontModel

class StorefrontConverter(
        private val resourceManager: ResourceManager,
        private val analyticPlugin: StorefrontAnalytics
) : Converter<StorefrontScreen, StorefrontModel> {

    override fun map(model: StorefrontModel) : MutableList<StorefrontScreen> {
        // Each model always yields exactly one screen, in a list the caller may change.
        return mutableListOf(
                StorefrontScreen(
                        resourceManager,
                        analyticPlugin,
                        model.endpoint,
                        model.title,
                        model.subtitle
                )
        )
    }
}
