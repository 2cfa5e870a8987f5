package layout

/** A list item's layout. */
interface ItemLayout {
    /** Tells the height, in pixels, that an item takes. */
    fun interface HeightProvider {
        fun getHeight(): Int
    }
}
