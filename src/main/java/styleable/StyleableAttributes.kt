package styleable

import ru.melrano.mobile.R

/** Styleable attribute arrays of the service packages views; an index into an array is the attribute's position. */
object StyleableAttributes {
    /** Index 0: measureAsUnspecified. */
    @JvmField
    val collapsingToolbarLayout: IntArray = R.styleable.ServicePackagesCollapsingToolbarLayout
}
