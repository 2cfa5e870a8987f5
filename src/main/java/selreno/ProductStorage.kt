package selreno

import products.Product

/** The client's products of one class as [SelreNoManager] gives them, and one of them by id. */
class ProductStorage(private val manager: SelreNoManager) {
    fun <T : Product> findAll(productClass: Class<T>): List<T> = manager.getProducts(productClass)

    /** The product of [productClass] with [id]; null when the client has none. */
    fun <T : Product> findById(id: Long, productClass: Class<T>): T? = findAll(productClass).firstOrNull { it.id == id }
}
