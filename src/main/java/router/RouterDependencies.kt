package router

/** The router's dependencies, as the insurance service operation's component holds them. */
interface RouterDependencies
