package groups

/** A group of licences shown together: its name, its link and its licences' names (string resource ids). */
data class ResourceGroup(
    val name: Int,
    val url: Int,
    val lincenseNames: List<Int>,
)
