package calculationv3

/** The tax calculation feature API that the self-employed main section (v3) depends on. */
interface CalculationApi
