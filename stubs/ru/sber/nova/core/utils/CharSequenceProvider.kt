// Stand-in for ru.sber.nova.core.utils.CharSequenceProvider (Nova design system, outside library).
package ru.sber.nova.core.utils

import android.content.Context

/** Gives a text to a design-system field: either a ready char sequence or a string resource. */
open class CharSequenceProvider(private val text: CharSequence?) {
    private var resId: Int = 0

    constructor(resId: Int) : this(null as CharSequence?) {
        this.resId = resId
    }

    open fun get(context: Context): CharSequence? = if (resId != 0) context.getText(resId) else text

    override fun toString(): String = text?.toString() ?: "res:$resId"
}
