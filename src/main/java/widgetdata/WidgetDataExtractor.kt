package widgetdata

/**
 * The change of an observed widget flag (the [property] named, e.g. "opened"): what the flag now is.
 * The old value and the unused name come with the change, as the observing code hands them on.
 */
object WidgetDataExtractor {
    @JvmStatic
    fun extract(oldValue: Boolean?, unusedName: String, property: String, newValue: Boolean?): Boolean = newValue == true
}
