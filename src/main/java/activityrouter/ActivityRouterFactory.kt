package activityrouter

/** A feature's factory of the routers that its activities navigate with. */
open class ActivityRouterFactory
