package scopes

import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Builds the coroutine scopes that long-lived helpers launch their work in. */
object CoroutineScopes {

    /** A scope on the background dispatcher of [dispatchers], cancelled with [job]. */
    fun create(dispatchers: CoroutineDispatchers, job: Job): CoroutineScope =
        CoroutineScope(dispatchers.dispatcher() + job)
}
