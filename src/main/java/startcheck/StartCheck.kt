package startcheck

/** Marks a store that tells whether the feature is started for the first time. */
interface StartCheck
