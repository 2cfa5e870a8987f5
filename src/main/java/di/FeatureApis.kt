package di

import locator.ServiceLocator

/** Hands out a feature's API by its interface class, from the app's service locator. */
class FeatureApis private constructor() {
    fun <T> getApi(apiClass: Class<T>): T = ServiceLocator.get(apiClass)

    companion object {
        @JvmField
        val instance = FeatureApis()
    }
}
