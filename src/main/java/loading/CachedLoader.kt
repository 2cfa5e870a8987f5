package loading

/**
 * Loads through [source] and drops what [state] cached once a load is over (whether it succeeded
 * or not).
 */
class CachedLoader(@JvmField val source: Source, @JvmField val state: State) {

    /** Where the loaded value comes from. */
    fun interface Source {
        fun load(): LoadResult
    }

    /** The cache kept while a load runs. */
    fun interface State {
        fun reset()
    }
}
