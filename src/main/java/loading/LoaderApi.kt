package loading

/** The Loader API that the brokerage service packages' dependencies hold. */
interface LoaderApi
