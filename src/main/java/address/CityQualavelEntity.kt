package address

/**
 * Every field is optional and defaults to null.
 */
data class CityQualavelEntity(
    val qualavelId: String? = null,
    val okato: String? = null,
    val postalCode: String? = null,
    val regionCode: String? = null,
    val regionType: String? = null,
    val regionTypeFull: String? = null,
    val region: String? = null,
    val areaType: String? = null,
    val areaTypeFull: String? = null,
    val areaTypeId: String? = null,
    val area: String? = null,
    val city: String? = null,
    val cityTypeId: String? = null,
    val cityTypeFull: String? = null,
    val cityType: String? = null,
    val settlementType: String? = null,
    val settlementTypeFull: String? = null,
    val settlementTypeId: String? = null,
    val settlement: String? = null,
    val capitalMarker: String? = null,
) : TextSource() {

    /**
     * The text is qualavelId alone, so it is null when qualavelId is unset; other fields never affect
     * it.
     */
    override fun getText() = qualavelId
}
