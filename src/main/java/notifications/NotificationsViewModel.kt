package notifications

/** The notifications view model the mobile-bank component hands out. */
interface NotificationsViewModel {
    companion object {
        /**
         * An analytics event name: [prefix], the [id] and [suffix] joined. [value] is the id the
         * caller checked, named [name] in the error when it is missing.
         */
        @JvmStatic
        fun buildEventName(value: String?, name: String, prefix: String, id: String?, suffix: String): String {
            requireNotNull(value) { "$name is required" }
            return prefix + id + suffix
        }
    }

    /** The page's analytics parameters; a view model that keeps none answers empty ones. */
    fun params(): ScreenParams = ScreenParams("", emptyMap(), null)
}
