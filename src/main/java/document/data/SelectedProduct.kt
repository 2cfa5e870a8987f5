package document.data

/**
 * The limits the back end sets on a document's name when the client renames it: its longest and
 * shortest length and the pattern it must match, each with the message to show when broken (a null
 * limit or a blank message leaves the app's own).
 */
data class SelectedProduct(
    val maxLength: Int? = null,
    val maxLengthError: String? = null,
    val minLength: Int? = null,
    val minLengthError: String? = null,
    val regex: String? = null,
    val regexError: String? = null,
)
