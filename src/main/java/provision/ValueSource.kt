package provision

/** A provider of one value for the TaldaVel components' wiring. */
interface ValueSource<T> : cs.a<T>
