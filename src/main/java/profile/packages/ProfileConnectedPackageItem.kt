package profile.packages

/**
 * description, descriptionStyle and style may be null; the other fields are required.
 */
data class ProfileConnectedPackageItem(
    val id: String,
    val name: String,
    val description: String?,
    val descriptionStyle: String?,
    val price: String,
    val icon: Int,
    val style: String?,
)
