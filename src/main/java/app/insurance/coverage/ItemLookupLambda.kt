/*
 * Returns the contentType result for the item at a given index. An out-of-range index throws.
 */
package app.insurance.coverage

class ItemLookupLambda(
    val contentType: NullResultLambda,
    val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
