package search

/** The select sheet's search state, that a clear action tells to stop showing its loading. */
interface TipsSearchToolbarListener {
    fun setLoading(loading: Boolean)
}
