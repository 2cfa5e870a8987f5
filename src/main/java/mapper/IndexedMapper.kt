package mapper

/**
 * The loan header binding's mapping of a value, chosen by [index] as the binding passes it
 * (12: whether the product state is on, which shows the footer).
 */
class IndexedMapper(private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value == true
}
