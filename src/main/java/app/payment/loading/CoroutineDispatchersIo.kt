package app.payment.loading

import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers' [CoroutineDispatchers.io], under the getter the payment account loading calls. */
internal fun CoroutineDispatchers.getIo(): CoroutineDispatcher = io()
