package products

/** One of the client's accounts. */
data class AccountProduct @JvmOverloads constructor(
    override val id: Long,
    val name: String? = null,
    val number: String? = null,
) : Product
