package urlhandler

/** The feature API that hands out the handler of server-sent url descriptions (urlJson). */
interface UrlHandlerApi {
    val urlHandler: UrlHandler
}
