package app.address

/**
 * The defaults start with empty suggestion maps, null qualavel suggestion ids and nothing marked
 * selected.
 */
internal data class PosQualavelModelInternal(
    val cityValues: Map<String, String> = emptyMap(),
    val streetValues: Map<String, String> = emptyMap(),
    val houseValues: Map<String, String> = emptyMap(),

    val streetQualavelSuggestionId: String? = null,
    val houseQualavelSuggestionId: String? = null,

    val isNoStreet: Boolean = false,
    val isNoHouse: Boolean = false,
    val isNoFlat: Boolean = false,

    val cityText: String = "",
    val streetText: String = "",
    val houseText: String = "",
    val flatText: String = "",

    val isCitySelected: Boolean = false,
    val isStreetSelected: Boolean = false,
)
