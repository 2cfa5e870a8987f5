package display

/** A text block of a details page: its key, title, subtitle (and its colour), bullet and text. */
data class TextInfo(
    val key: String?,
    val title: String?,
    val subTitle: String?,
    val colorSubTitle: String?,
    val bullet: String?,
    val text: String?,
)
