package calculation

/** The tax calculation feature API that the self-employed main section depends on. */
interface CalculationApi
