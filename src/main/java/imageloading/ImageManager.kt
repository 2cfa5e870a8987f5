package imageloading

/** Loads the images of the screens from their addresses into the views that show them. */
interface ImageManager {
    /** Stops the load pending into [target], so that it gets no image of an earlier request. */
    fun cancel(target: ImageTarget)

    /** A request for the image at [url]. */
    fun load(url: String): ImageRequest
}

/** A request for one image: how it is fitted, and where it goes. */
interface ImageRequest {
    /** Scales the image to the size of the view it goes into. */
    fun fit(): ImageRequest

    /** Loads the image into [target]. */
    fun into(target: ImageTarget)
}

/** A view that shows a loaded image (none when [image] is null). */
interface ImageTarget {
    fun showImage(image: android.graphics.drawable.Drawable?)
}
