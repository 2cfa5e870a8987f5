package catalog

/** A product of the bank's catalogue, by its id. */
data class Product(val id: String, val name: String? = null)
