package safebox.models

/**
 * All three texts are required, with no defaults.
 */
data class SafeBoxesInfoModel(
    val title: String,
    val subtitle: String,
    val contentDescription: String
)
