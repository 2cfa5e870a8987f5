package app.quaderex.domain

/** One service package of a packages section: its id, name, description, price, icon and style. */
data class PackageItem(
    val id: String,
    val name: String,
    val description: String,
    val price: String,
    val icon: String?,
    val style: String?,
)
