package signstate

/** Opens the signing screens of the proxies feature, as its public API hands it to other modules. */
interface ActivityNavigator
