/*
 * Builds the review widget configuration by handing a fresh ComponentBuilder to a configuration
 * block created with this provider, then returning the built result.
 */
package merchant.review.widgets

import widgets.api.ComponentKey
import widgetconfig.ConfigProvider
import widgetconfig.ComponentBuilder
import app.tornenix.analytics.TorneNixAnalyticsPlugin
import imageloader.ImageLoader
import imagemanager.ImageManager
import toggles.FeatureToggleManager

/**
 * Holds dependencies that this package's mappers and loaders read, such as the analytics plugin,
 * image manager and image loader.
 */
class ReviewWidgetProvider(
    val torneNixAnalyticsPlugin: TorneNixAnalyticsPlugin,
    val featureToggleManager: FeatureToggleManager,
    val imageManager: ImageManager,
    val imageLoader: ImageLoader
) : ConfigProvider {

    override fun buildWidgets(): ComponentKey {
        // The configuration block fills a fresh builder, which then produces the result
        val block = ReviewWidgetsConfigBlock(this, 0)
        val builder = ComponentBuilder()
        block.invoke(builder)
        // Each call creates its own block and builder, so no builder state carries over between
        // calls.
        return builder.build()
    }
}
