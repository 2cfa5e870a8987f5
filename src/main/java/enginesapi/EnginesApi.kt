package enginesapi

/** The Engines API that the brokerage service packages' dependencies hold. */
interface EnginesApi
