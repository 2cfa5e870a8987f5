package urls

/** The addresses of the self-employed information service's pages; the click handler is given it. */
interface UrlRepository
