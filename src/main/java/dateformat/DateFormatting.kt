package dateformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date written by [pattern] in Russian, as the app shows its dates. */
fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale("ru")).format(this)
