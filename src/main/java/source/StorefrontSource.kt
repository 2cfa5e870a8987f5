package source

import io.reactivex.y
import model.Storefront

/** Gives the storefronts the app lists. */
interface StorefrontSource {
    fun getStorefronts(): y<List<Storefront>>
}
