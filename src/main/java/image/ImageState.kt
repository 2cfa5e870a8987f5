package image

/** The state of a receipt's image: still loading, shown as the placeholder, or a selected item. */
sealed class ImageState {
    object Placeholder : ImageState()
    data class Loading(val painter: Any?) : ImageState() {
        companion object {
            /** Loading with no picture yet. */
            @JvmField
            val Default = Loading(null)
        }
    }
    data class SelectionItem(val value: Any?) : ImageState()
}
