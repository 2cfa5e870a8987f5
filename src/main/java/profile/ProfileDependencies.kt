package profile

/** The profile feature's dependencies, as the point of sale's component is handed them. */
interface ProfileDependencies
