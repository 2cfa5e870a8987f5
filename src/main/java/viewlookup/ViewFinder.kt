package viewlookup

import android.view.View

/** Finds the views that view bindings check for under their root. */
object ViewFinder {
    /** The view with [id] in [root]'s tree (the root included), or null when there is none. */
    @JvmStatic
    fun <T : View> findView(id: Int, root: View): T? = root.findViewById(id)

    /** [findView] under the name some view bindings use. */
    @JvmStatic
    fun <T : View> findChildView(id: Int, root: View): T? = findView(id, root)
}
