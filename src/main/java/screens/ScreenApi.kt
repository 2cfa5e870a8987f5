package screens

/** The Screen API that the brokerage service packages' dependencies hold. */
interface ScreenApi
