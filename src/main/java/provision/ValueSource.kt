package provision

import dagger.internal.Provider

/** A provider of one value for the TaldaVel components' wiring. */
interface ValueSource<T> : Provider<T>
