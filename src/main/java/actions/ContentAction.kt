package actions

/** An action a piece of server content offers. */
sealed class ContentAction {
    /** Opens a link: of [type] "url" it opens [url]. */
    data class LinkAction(val type: String, val title: String, val url: String?) : ContentAction()
}
