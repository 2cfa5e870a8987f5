package app.products

/** One card or account in the mobile bank's answer: its id, its state and the phones tied to it. */
data class ProductInfo @JvmOverloads constructor(
    val id: Long,
    val state: State,
    val phones: List<Phone> = emptyList(),
) {
    /** The product's state; callers match it by position, so the order is fixed. */
    enum class State { INACTIVE, TEMPORARILY_BLOCKED, ACTIVE, BLOCKED, REISSUED }
}
