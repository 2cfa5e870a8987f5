package navigation

/** A feature's router, handed out by the feature's inner API to the items and screens that navigate. */
interface Router
