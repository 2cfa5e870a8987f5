package textmodel

/** A row's text: the one it shows ([first]) and the one read out for it ([second]). */
data class TextPair(val first: TextFormatter, val second: TextFormatter)
