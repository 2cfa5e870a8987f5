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
) {
    /** The form the connected-packages converter calls, naming the icon, name, price and styles as it shows them. */
    constructor(
        iconDrawable: Int,
        id: String,
        title: String,
        description: String?,
        descriptionType: String?,
        priceText: String,
        priceType: String?,
    ) : this(id, title, description, descriptionType, priceText, iconDrawable, priceType)
}
