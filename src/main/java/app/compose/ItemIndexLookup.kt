package app.compose

class ItemIndexLookup(private val items: List<Any?>) : (Int) -> Any? {
  // Rows have no content type, so the lookup always gives null.
  override fun invoke(p1: Int): Any? {
    // The indexing still throws for an out-of-range position before null returns.
    items[p1]
    return null
  }
}
