/*
 * Declares a single suspending fetch that produces a value of T.
 */
package app.fetch2

interface ResultFetcher<T> {
    suspend fun fetch(): T
}
