package validation

/** The validator a feature's workflow checks its fields with; its component hands out the app's one. */
interface Validator
