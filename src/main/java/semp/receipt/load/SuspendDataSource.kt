/*
 * Declares one suspending load with an untyped, nullable result.
 */
package semp.receipt.load

interface SuspendDataSource {
    suspend fun load(): Any?
}
