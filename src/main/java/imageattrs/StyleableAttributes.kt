package imageattrs

import ru.melrano.mobile.R

/** Styleable attribute arrays of the image views; an index into an array is the attribute's position. */
object StyleableAttributes {
    /** Index 0: aspectRatio (width divided by height). */
    @JvmField
    val ASPECT_RATIO_IMAGE_VIEW: IntArray = R.styleable.AspectRatioImageView
}
