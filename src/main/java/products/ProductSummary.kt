package products

import java.util.Date

/** A short view of a product: its [name] (or number) and the [date] it is valid to. */
data class ProductSummary @JvmOverloads constructor(
    override val id: Long,
    val name: String?,
    val date: Date? = null,
) : Product
