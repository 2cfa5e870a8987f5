package address

data class HouseQualavelEntity(
    val qualavelId: String? = null,
    val okato: String? = null,
    val postalCode: String? = null,

    val house: String? = null,
    val houseType: String? = null,
    val houseTypeFull: String? = null,

    val block: String? = null,
    val blockType: String? = null,
    val blockTypeFull: String? = null,

    val stroenie: String? = null,
    val stroenieType: String? = null,
    val stroenieTypeFull: String? = null,
) : TextSource() {
    /**
     * The text this entity supplies is its qualavelId, so it is null whenever qualavelId is.
     */
    override fun getText() = qualavelId
}
