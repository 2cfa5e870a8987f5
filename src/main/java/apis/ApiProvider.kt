package apis

import locator.ServiceLocator

/** Hands out the feature APIs that the app registers with the service locator. */
class ApiProvider private constructor() {

    fun <T> getApi(apiClass: Class<T>): T = ServiceLocator.getApi(apiClass)

    companion object {
        @JvmField
        val instance: ApiProvider = ApiProvider()
    }
}
