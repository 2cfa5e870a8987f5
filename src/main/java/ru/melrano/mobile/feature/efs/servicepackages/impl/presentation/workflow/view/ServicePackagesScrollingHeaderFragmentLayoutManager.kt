/*
 * Linear layout manager that reports it cannot scroll vertically, so its RecyclerView never
 * scrolls itself vertically.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ServicePackagesScrollingHeaderFragmentLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
