package configs

/** The Config API that the brokerage service packages' dependencies hold. */
interface ConfigApi
