package navigation

/** The Navigator API that the brokerage service packages' dependencies hold. */
interface NavigatorApi
