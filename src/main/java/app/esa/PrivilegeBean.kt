package app.esa

/** One privilege of a package: its id, name and description. */
data class PrivilegeBean(
    val id: String,
    val name: String,
    val description: String? = null,
)
