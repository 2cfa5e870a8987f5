package source

import io.reactivex.Single
import model.Storefront

/** Gives the storefronts the app lists. */
interface StorefrontSource {
    fun getStorefronts(): Single<List<Storefront>>
}
