package routing

/** Routes to screens. */
interface ScreenRouter
