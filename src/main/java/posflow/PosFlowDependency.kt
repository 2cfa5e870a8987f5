package posflow

/** A group of the point of sale's dependencies that its API hands out. */
interface PosFlowDependency
