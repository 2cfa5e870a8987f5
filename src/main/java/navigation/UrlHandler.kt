package navigation

/** Stand-in for the host of the insurance showcase that opens its links, a feature the first commit doesn't hold. Implemented by nothing in this build. */
interface UrlHandler {
    fun openUrl(url: String)
}
