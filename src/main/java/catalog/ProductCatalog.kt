package catalog

/** The bank's loan products the loan screens offer; held by their dependencies. */
interface ProductCatalog
