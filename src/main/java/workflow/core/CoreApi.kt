package workflow.core

import apiprovider.ApiProvider

/**
 * The workflow core as a widgets' component is built on it: [create] makes the API from a
 * [ComponentContext] into which [invoker] binds the features' widget keys and modules.
 */
interface CoreApi {
    fun create(invoker: (ComponentContext) -> Unit): ApiProvider
}
