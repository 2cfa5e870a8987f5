package icons

/** A picture (illustration) of the app, by its drawable resource. */
data class Illustration(val resId: Int) {
    /** The drawable resource, under the name the banner widget reads. */
    val imageRes: Int get() = resId

    /** The drawable resource, under the name the image block's renderer reads. */
    val drawableRes: Int get() = resId
}
