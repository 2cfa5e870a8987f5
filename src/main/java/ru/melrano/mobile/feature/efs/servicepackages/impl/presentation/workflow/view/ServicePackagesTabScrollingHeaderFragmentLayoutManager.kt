/*
 * Vertical linear layout manager, created without a context, that never scrolls vertically.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view

import androidx.recyclerview.widget.LinearLayoutManager

class ServicePackagesTabScrollingHeaderFragmentLayoutManager : LinearLayoutManager(null) {
    override fun canScrollVertically(): Boolean = false
}
