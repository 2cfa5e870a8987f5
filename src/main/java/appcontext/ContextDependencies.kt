package appcontext

/** The app context's dependencies, as the point of sale's component is handed them. */
interface ContextDependencies
