package urls

/** The addresses of the self-employed information service's pages; the click handler is given it. */
interface UrlRepository {
    /** The full address of a page given by its address or by its path on the bank's site. */
    fun resolveUrl(url: String): String
}
