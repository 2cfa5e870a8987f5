package productmodel

/**
 * A product of the self-employed menu: its icon is a drawable of the design system (null where the
 * name has none); [segments] and the packages say which clients see it.
 */
data class ProductItem(
    val id: String,
    val title: String,
    val icon: Int?,
    val isActive: Boolean,
    val deeplink: String?,
    val segments: List<String>,
    val packageInclude: List<String>,
    val packageExclude: List<String>,
)
