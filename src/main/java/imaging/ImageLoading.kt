package imaging

/** Stand-in for the image loader's loading states (a library this build doesn't hold); a composable keeps the current one. */
object ImageLoading {
    /** Where the load of a picture is. */
    open class ImageState
}
