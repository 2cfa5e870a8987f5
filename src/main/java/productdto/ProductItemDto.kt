package productdto

/** A product of the self-employed menu as the back end sends it. */
data class ProductItemDto(
    val id: String,
    val title: String?,
    val icon: String?,
    val isActive: Boolean?,
    val isEnable: Boolean,
    val deeplink: String?,
    val segments: List<String>?,
    val packageInclude: List<String>?,
    val packageExclude: List<String>?,
)
