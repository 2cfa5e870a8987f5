package pairs

/** Two values handed on together. */
data class ValuePair<A, B>(val first: A, val second: B)
