package app.talronex.view

/**
 * Only id is required; title and description may be null.
 */
data class PartnerField(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val description: String?,
) {
    /** The partner's id, as the offers widget keys its banners. */
    val partnerId: String get() = id
}
