package navigation

/** Opens a link from a host screen; the menu reads its links through the deeplink navigator. */
typealias UriNavigator = deeplink.DeeplinkUriNavigator
