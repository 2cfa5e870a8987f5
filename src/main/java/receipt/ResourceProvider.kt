package receipt

/** Gives the point of sale's resources to its screens. */
open class ResourceProvider
