/*
 * Runs a remote call on a given dispatcher and returns its body, turning an empty id, a failed or
 * erroring response, or a missing body into the supplied DataException. The mapper overload
 * carries its own JVM name because both loadBodyOrThrow versions erase to the same parameter
 * types.
 */
package app.ui.format

import ru.melrano.mobile.core.efs.models.data.ApiResponse as EfsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.melrano.mobile.core.exceptions.DataException

object BodyLoader {
    suspend inline fun <T> loadBodyOrThrow(
        rid: String,
        crossinline caller: (String) -> EfsResponse<T>,
        errorOnFailure: DataException,
        dispatcher: CoroutineDispatcher,
    ): T = withContext(dispatcher) {
        // An empty rid skips the call entirely and ends in errorOnFailure.
        val resultOrNull: T? = rid.takeIf { it.isNotEmpty() }?.let { someRid ->
            val apiResponse: EfsResponse<T> = caller(someRid)
            // A body counts only when isSuccess is true and error is null.
            apiResponse.takeIf { response ->
                response.isSuccess && response.error == null
            }?.body
        }
        resultOrNull ?: throw errorOnFailure
    }

    /** Loads the body at [baseUrl] through [customBlock], as [loadBodyOrThrow] does for a rid. */
    suspend fun <T> loadRemoteBodyUrlAsync(
        baseUrl: String,
        customBlock: (String) -> EfsResponse<T>,
        exceptionThrowable: DataException,
        dispatcher: CoroutineDispatcher,
    ): T = loadBodyOrThrow(baseUrl, customBlock, exceptionThrowable, dispatcher)

    /** Loads the body at [url] through [mapper] on [dispatcher]; no body ends in [throwableNull]. */
    @JvmName("loadMappedBodyOrThrow")
    suspend fun <T> loadBodyOrThrow(
        url: String,
        mapper: (String) -> T?,
        throwableNull: DataException,
        dispatcher: CoroutineDispatcher,
    ): T = withContext(dispatcher) { mapper(url) ?: throw throwableNull }
}
