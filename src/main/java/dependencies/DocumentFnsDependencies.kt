package dependencies

/** What the tax-service documents screen needs from outside features. */
interface DocumentFnsDependencies
