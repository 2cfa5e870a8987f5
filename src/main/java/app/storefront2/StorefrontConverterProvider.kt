/*
 * Registers the storefront converter under the StorefrontModel class key, so a lookup by model
 * class finds the converter that builds storefront screens.
 */
package app.storefront2

import navigation.Converter
import navigation.ConverterProvider
import pos.analytics.StorefrontAnalytics
import resources.ResourceManager
import storefront.StorefrontModel

class StorefrontConverterProvider(
        private val resourceManager : ResourceManager,
        private val analyticPlugin: StorefrontAnalytics
) : ConverterProvider {

    override fun createConverters(): MutableMap<Class<*>, Converter<*, *>> {
        // A new map and a new converter are made on each call.
        return mutableMapOf(
                StorefrontModel::class.java to StorefrontConverter(resourceManager, analyticPlugin)
        )
    }
}
