package app.widget

/** The estate a landlords card shows: its id, its name and whether it is active. */
data class EstateCardInfo(
    val estateId: String,
    val name: String,
    val isActive: Boolean,
)

/** The owner of an estate, by name. */
data class EstateCardOwner(val name: String)

/** The label a landlords card shows. */
data class EstateCardLabel(val text: String)
