package app.esa

/** One service package of a packages section: its id and name. */
data class PackageBean(
    val id: String,
    val name: String,
)
