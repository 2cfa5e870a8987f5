package screenstate

/** Handles screen routes. */
interface RouteHandler
