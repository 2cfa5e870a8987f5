package flagviews

/** A view that shows the label of a widget's flag (`OpenedFlagHandler` hands it the opened or closed label). */
interface FlagView {
    fun showValue(value: String)
}
