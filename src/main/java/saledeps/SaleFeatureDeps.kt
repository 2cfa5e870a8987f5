package saledeps

/** What the insurance sale feature needs from the rest of the app. */
interface SaleFeatureDeps
