package fps

/** The back end's API of the fast payment system, which [FpsManager] calls. */
interface FpsManagerApi
