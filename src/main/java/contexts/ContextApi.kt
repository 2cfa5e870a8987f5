package contexts

/** The Context API that the brokerage service packages' dependencies hold. */
interface ContextApi
