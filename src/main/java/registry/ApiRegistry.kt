package registry

import locator.ServiceLocator

/** Where a screen finds the API that a feature registered with the service locator. */
class ApiRegistry private constructor() {

    /** The API registered for [apiClass]. */
    fun <T> findExternalApi(apiClass: Class<T>): T = ServiceLocator.getApi(apiClass)

    companion object {
        @JvmField
        val instance = ApiRegistry()
    }
}
