package helpers

/** Makes screen helpers. */
interface HelperFactory
