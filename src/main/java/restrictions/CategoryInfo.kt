package restrictions

/** The category of a group of restrictions: its code, name and description. */
data class CategoryInfo(
    val code: String,
    val name: String,
    val description: String,
)
