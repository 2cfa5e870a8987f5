package template

/** The payment templates' dependencies, as the point of sale's component is handed them. */
interface TemplateDependencies
