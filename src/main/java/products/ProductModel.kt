package products

/** A product (card or account) that the payment product filters test. */
interface ProductModel {
    val id: Long
}
