package content

/** A piece of server content shown on a screen. */
sealed class ContentModel {
    data class Link(val text: String, val linkUrl: LinkTarget) : ContentModel()
}
