package selection

/** One choice the client made about a product's settings, sent to be resolved by the bank. */
interface Choice
