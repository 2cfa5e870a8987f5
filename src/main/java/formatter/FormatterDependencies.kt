package formatter

/** The formatters' dependencies, as the point of sale's component is handed them. */
interface FormatterDependencies
