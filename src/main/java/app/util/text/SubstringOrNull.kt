package app.util.text

/** The part before the first [delimiter], or null when the text has none. */
fun String.substringBeforeOrNull(delimiter: String): String? =
    indexOf(delimiter).takeIf { it >= 0 }?.let { substring(0, it) }

/** The part after the first [delimiter], or null when the text has none. */
fun String.substringAfterOrNull(delimiter: String): String? =
    indexOf(delimiter).takeIf { it >= 0 }?.let { substring(it + delimiter.length) }
