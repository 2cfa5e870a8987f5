package visibility

/** A workflow widget that a binding strategy shows or hides. */
interface VisibilityControl {
    fun show()

    fun hide()
}
