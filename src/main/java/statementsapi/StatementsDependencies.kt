package statementsapi

/** The statements feature's dependencies, as the point of sale's component is handed them. */
interface StatementsDependencies
