package products

/** One of the client's products (a card, an account...). */
interface Product {
    val id: Long
}
