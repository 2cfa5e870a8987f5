/*
 * A coroutine context element that registers under the key it is given; CardPickerViewModel passes
 * CoroutineExceptionHandler.Key, so uncaught exceptions in its scope reach handleException.
 */
package app.identity.cardpicker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.message
    }
}
