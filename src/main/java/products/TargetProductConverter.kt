package products

/** Converts products to the one the onboarding targets. */
interface TargetProductConverter
