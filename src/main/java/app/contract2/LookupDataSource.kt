/*
 * Declares one suspending fetch that returns an untyped result for a Product.
 */
package app.contract2

import catalog.Product

interface LookupDataSource {
    suspend fun fetch(product: Product): Any
}
