/*
 * Implements ResourceManager by handing each call straight to Android Resources, so callers read
 * strings, plurals, arrays, dimensions and ids without a Context.
 */
package resources

import android.content.Context
import android.content.res.Resources

/** The [ResourceManager] over the app's Android resources. */
class AndroidResourceManager(
    private val resources: Resources,
    private val packageName: String,
) : ResourceManager {

    /**
     * Keeps only the context's resources and package name, not the context.
     */
    constructor(context: Context) : this(context.resources, context.packageName)

    override fun getString(id: Int): String = resources.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String = resources.getString(id, *formatArgs)

    /**
     * Formats the same way as the vararg getString overload.
     */
    override fun getFormattedString(id: Int, vararg formatArgs: Any?): String = resources.getString(id, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int): String = resources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(id, quantity, *formatArgs)

    override fun getStringArray(id: Int): Array<String> = resources.getStringArray(id)

    override fun getDimensionPixelSize(id: Int): Int = resources.getDimensionPixelSize(id)

    /**
     * Searches only the package given at construction; Resources.getIdentifier gives 0 when
     * nothing matches.
     */
    override fun getIdentifier(name: String, type: String): Int = resources.getIdentifier(name, type, packageName)
}
