package model

/** The landlord's settings: the estates they let out, each of which may be hidden from the menu. */
data class LandlordsSettings(val estates: List<Estate>) {

    /** An estate: its id, its label, whether it is hidden, and the id of its owner. */
    data class Estate(
        val id: String,
        val label: String,
        val isHidden: Boolean?,
        val ownerId: String?,
    )
}
