package fps

/** The fast payment system's settings of the client, handled through [fpsManagerApi]. */
class FpsManager(val fpsManagerApi: FpsManagerApi)
