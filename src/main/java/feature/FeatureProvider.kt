package feature

import locator.ServiceLocator

/** The service locator's feature APIs, under the name the statements' action presenter asks them by. */
interface FeatureProvider {
    companion object {
        /** The inner API [innerApiClass] of the feature kept under [apiClass]. */
        fun <A, I> getFeature(apiClass: Class<A>, innerApiClass: Class<I>): I = ServiceLocator.getFeature(apiClass, innerApiClass)
    }
}
