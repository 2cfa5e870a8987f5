package searchentity

/** The content of an error shown in place of a search result: its title, text and button. */
data class DesignInfoContent(
    val title: String,
    val description: String?,
    val buttonText: String?,
)
