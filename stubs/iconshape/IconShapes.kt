// Stand-in for the icon shapes of the Nova design system (outside library), under the name that the
// app's code imports.
package iconshape

/** An icon's shape, chosen by its index in the design system's list of shapes. */
data class IconShapes(val index: Int) {
    companion object {
        @JvmStatic
        fun of(index: Int): IconShapes = IconShapes(index)
    }
}
