package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates list rows with the inflater of a view's context. */
object ViewInflater {

    /** Inflates [layoutId] with [from]'s context, for [parent] (attached to it when [attachToParent]). */
    @JvmStatic
    fun inflate(from: View, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): View =
        LayoutInflater.from(from.context).inflate(layoutId, parent, attachToParent)
}
