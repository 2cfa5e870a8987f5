/*
 * A LinearLayoutManager that lays out items as usual but never lets the list scroll vertically.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.workflow.widget.infostack

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

internal class NonScrollableLinearLayoutManager(context: Context, orientation: Int, reverse: Boolean) :
    LinearLayoutManager(context, orientation, reverse) {

    /**
     * Returning false blocks vertical scrolling, while horizontal scrolling keeps the parent's
     * behaviour.
     */
    override fun canScrollVertically(): Boolean = false
}
