/*
 * Supplies the point-of-sale storefront list and uses two feature toggles to choose where the list
 * comes from.
 */
package pos.storefront

import app.bridge.SettingsSource
import io.reactivex.Single
import model.Storefront
import resources.ResourceManager
import ru.melrano.mobile.R
import source.StorefrontSource
import toggle.PointOfSaleStorefrontFeatureToggle

class PosStorefrontSource(
    private val pointOfSaleStorefrontFeatureToggle: PointOfSaleStorefrontFeatureToggle,
    private val repository: SettingsSource,
    private val resourceManager: ResourceManager
) : StorefrontSource {

    override fun getStorefronts(): Single<List<Storefront>> {
        return if (pointOfSaleStorefrontFeatureToggle.isStorefrontEnabled()) {
            // With storefronts on, the remote toggle decides between loading from the settings
            // repository and returning a single built-in entry.
            if (pointOfSaleStorefrontFeatureToggle.isRemoteStorefrontEnabled()) {
                repository.loadStorefronts()
            } else {
                // The built-in entry uses a fixed path-like string, with its title and subtitle
                // taken from string resources.
                Single.just(
                    listOf(
                        Storefront(
                            "PosStorefront/mobile/1.0/Storefront",
                            resourceManager.getString(R.string.pos_storefront_default_title),
                            resourceManager.getString(R.string.pos_storefront_default_subtitle)
                        )
                    )
                )
            }
        } else {
            // With storefronts off, the result is an empty list rather than an error.
            Single.just(emptyList())
        }
    }
}
