package listitems

/** One item of a list screen; the list's adapter picks the item's layout by its [getViewType]. */
abstract class BaseItemViewModel {
    abstract fun getViewType(): Int
}
