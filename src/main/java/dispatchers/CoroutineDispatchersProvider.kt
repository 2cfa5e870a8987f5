package dispatchers

/** The feature API that hands out the app's [CoroutineDispatchers]. */
interface CoroutineDispatchersProvider {
    fun coroutineDispatchers(): CoroutineDispatchers

    fun getCoroutineDispatchers(): CoroutineDispatchers = coroutineDispatchers()

    fun getDispatchers(): CoroutineDispatchers = coroutineDispatchers()
}
