package resolvers

/** Resolves the named fields of a source; app.resolve.ResultFactory is handed one. */
interface Resolver
