package app.loan

/** How a promotion link opens: in the app through a deep link, or as a web address. */
enum class LinkType {
    DEEPLINK,
    URL,
}
