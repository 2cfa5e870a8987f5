package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that view models, repositories and use cases run their work on; a test hands
 * in one that runs everything on its own dispatcher.
 */
interface CoroutineDispatchers {
    /** For blocking input and output (network, files, database). */
    fun io(): CoroutineDispatcher

    /** For work off the main thread that computes rather than waits. */
    fun background(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    val io: CoroutineDispatcher get() = io()

    fun ioDispatcher(): CoroutineDispatcher = io()

    fun computation(): CoroutineDispatcher = background()

    fun default(): CoroutineDispatcher = background()

    fun defaultDispatcher(): CoroutineDispatcher = background()

    /** The dispatcher for a feature's own work when it names none: background. */
    fun dispatcher(): CoroutineDispatcher = background()

    fun getDispatcher(): CoroutineDispatcher = background()

    companion object {
        /** Android's dispatchers: IO, Default, Main. */
        @JvmField
        val DEFAULT: CoroutineDispatchers = object : CoroutineDispatchers {
            override fun io(): CoroutineDispatcher = Dispatchers.IO
            override fun background(): CoroutineDispatcher = Dispatchers.Default
            override fun main(): CoroutineDispatcher = Dispatchers.Main
        }

        /** Every kind of work on [dispatcher] (tests). */
        @JvmStatic
        fun single(dispatcher: CoroutineDispatcher): CoroutineDispatchers = object : CoroutineDispatchers {
            override fun io(): CoroutineDispatcher = dispatcher
            override fun background(): CoroutineDispatcher = dispatcher
            override fun main(): CoroutineDispatcher = dispatcher
        }
    }
}
