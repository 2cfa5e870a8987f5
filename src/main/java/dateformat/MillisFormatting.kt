package dateformat

import java.util.Date

/** This moment (epoch milliseconds) written by [pattern] in Russian, as the app shows its dates. */
fun Long.formatDate(pattern: String = "dd.MM.yyyy"): String = Date(this).formatDate(pattern)
