package posstate

/** A group of the point of sale's dependencies that its API hands out. */
interface PosStateDependency
