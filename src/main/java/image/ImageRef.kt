package image

/** A reference to an image: a remote url or a named local resource. */
data class ImageRef(val url: String? = null, val name: String? = null)
