package currency

/** The currency feature's dependencies, as the point of sale's component is handed them. */
interface CurrencyDependencies
