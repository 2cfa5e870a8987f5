package values

/** A value a supplier hands out (for instance the state of the client's cards). */
interface ValueData
