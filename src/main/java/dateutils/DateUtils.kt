package dateutils

/** Date helpers: the ISO 8601 forms the back end sends dates in, most precise first. */
object DateUtils {
    @JvmField
    val ISO_8601_DATE_FORMATS: List<String> = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd",
    )
}
