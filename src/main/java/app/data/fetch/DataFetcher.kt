/*
 * Contract for a suspendable load that returns an untyped, possibly null result.
 */
package app.data.fetch

interface DataFetcher {
    suspend fun fetch(): Any?
}
