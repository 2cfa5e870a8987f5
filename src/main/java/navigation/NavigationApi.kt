package navigation

/** The navigation feature API that the self-employed main section depends on. */
interface NavigationApi
