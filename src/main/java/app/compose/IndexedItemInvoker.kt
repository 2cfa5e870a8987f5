/*
 * Calls the handler with an index and the list item stored there.
 */
package app.compose

class IndexedItemInvoker(private val handler: SectionSwitchFunction, private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(p1: Int): Any? = handler(p1, items[p1])
}
