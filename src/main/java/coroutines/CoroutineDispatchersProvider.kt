package coroutines

import dispatchers.CoroutineDispatchers

/** Hands out the app's coroutine dispatchers to a feature component. */
interface CoroutineDispatchersProvider {
    fun getDispatchers(): CoroutineDispatchers
}
