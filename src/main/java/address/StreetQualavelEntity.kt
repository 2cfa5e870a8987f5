package address

/**
 * qualavelId overrides a TextSource member, and every field defaults to null.
 */
data class StreetQualavelEntity(
    val qualavelId: String? = null,
    val okato: String? = null,
    val postalCode: String? = null,
    val streetType: String? = null,
    val streetTypeFull: String? = null,
    val streetTypeId: String? = null,
    val street: String? = null
) : TextSource() {
    override fun getText() = qualavelId
}
