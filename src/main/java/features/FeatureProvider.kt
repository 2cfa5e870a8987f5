package features

import locator.ServiceLocator

/** The service locator ([ServiceLocator]) under the name some features use, with a typed [get]. */
object FeatureProvider {
    @JvmField val instance: ServiceLocator.Companion = ServiceLocator.Companion
    @JvmField val featureLocator: ServiceLocator.FeatureLocator = ServiceLocator.FeatureLocator

    inline fun <reified T> get(): T = ServiceLocator.get(T::class.java)

    @JvmStatic operator fun <T> get(apiClass: Class<T>): T = ServiceLocator.get(apiClass)

    @JvmStatic fun <T> getFeature(apiClass: Class<T>): T = ServiceLocator.get(apiClass)

    @JvmStatic fun release(apiClass: Class<*>) = ServiceLocator.release(apiClass)
}
