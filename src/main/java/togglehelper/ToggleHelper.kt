package togglehelper

/** A helper of the feature toggle checks, held by them (no member is called). */
interface ToggleHelper
