package selectedproduct

/**
 * Maps one item of a list to what the list shows for it; ListItemMapper calls it with the item at
 * the requested index.
 */
interface SelectedProduct : (Any?) -> Any? {
    companion object {
        /** The client segments that a product is shown to, none where the back end sends none. */
        fun toSegments(segments: List<String>?): List<String> = segments.orEmpty()
    }
}
