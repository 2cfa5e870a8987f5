package requests

/** A change of one estate's settings: its id, label, whether it is hidden, and its owner. */
data class EstateInfoRequest(
    val estateId: String,
    val label: String,
    val hidden: Boolean,
    val ownerId: String?,
)
