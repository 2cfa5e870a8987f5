package tokens

/** The Token API that the brokerage service packages' dependencies hold. */
interface TokenApi
