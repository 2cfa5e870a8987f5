package resources

/**
 * Reads the app's strings and other resources for view models, mappers and presenters, which
 * keep no Context of their own.
 */
interface ResourceManager {
    fun getString(id: Int): String

    fun getString(id: Int, vararg formatArgs: Any?): String

    fun getFormattedString(id: Int, vararg formatArgs: Any?): String

    /** Same as [getFormattedString], with the arguments as one array. */
    fun formatString(id: Int, formatArgs: Array<out Any?>): String = getFormattedString(id, *formatArgs)

    fun getQuantityString(id: Int, quantity: Int): String

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String

    fun getStringArray(id: Int): Array<String>

    fun getDimensionPixelSize(id: Int): Int

    /** The id of the resource [name] of [type] in the app's package, 0 when there is none. */
    fun getIdentifier(name: String, type: String): Int

    /** Same as [formatString], under the name the data bindings call. */
    fun format(id: Int, formatArgs: Array<out Any?>): String = formatString(id, formatArgs)

    /** Same as [getFormattedString], under the name the product item mapper calls. */
    fun getFormatted(id: Int, vararg formatArgs: Any?): String = getFormattedString(id, *formatArgs)
}
