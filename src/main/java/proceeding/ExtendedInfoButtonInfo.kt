package proceeding

/** The button that opens the proceeding's extended information: its text, title, description, status and where it leads. */
data class ExtendedInfoButtonInfo(
    val buttonText: String?,
    val title: String?,
    val description: String?,
    val flowURL: String?,
    val status: String?,
    val deeplinkURL: String?,
)
