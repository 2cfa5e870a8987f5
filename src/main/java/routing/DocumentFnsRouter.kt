package routing

/** Opens the screens that the tax-service documents screen leads to. */
interface DocumentFnsRouter
