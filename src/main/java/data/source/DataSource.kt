/*
 * Suspending lookup contract: fetch one result by id plus request, or by request alone.
 */
package data.source

import requests.RequestModel

internal interface DataSource {
    suspend fun fetchById(id: Long, data: RequestModel): Any?
    suspend fun fetch(data: RequestModel): Any?
}
