// Stand-in for loader.PageLoader, the design system's snackbar host state (served only as an AAR):
// show() keeps the message it is given, with its icon and duration, as the snackbar now shown.
package loader

/** The snackbar host: [show] puts up a message beside an icon [LoadRequest] for a [LoadStrategy] duration. */
class PageLoader {
    var shownMessage: String? = null
        private set
    var shownIcon: LoadRequest? = null
        private set

    suspend fun show(message: String, request: LoadRequest, strategy: LoadStrategy) {
        shownMessage = message
        shownIcon = request
    }

    /** Shows [message] beside the icon of [request] for the standard duration. */
    suspend fun load(message: String, request: LoadRequest) = show(message, request, LoadStrategy.Standard)
}

/** What a snackbar shows beside its message: a drawable resource (tinted or not, with its tint). */
sealed class LoadRequest {
    data class Resource(val iconRes: Int, val tint: Boolean, val tintColor: Any?) : LoadRequest()
    data class Page(val iconRes: Int, val tint: Boolean, val tintColor: Any?) : LoadRequest()
}

/** How long a snackbar stays. */
enum class LoadStrategy { Standard }
