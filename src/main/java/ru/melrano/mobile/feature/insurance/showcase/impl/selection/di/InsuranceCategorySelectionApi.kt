package ru.melrano.mobile.feature.insurance.showcase.impl.selection.di

import android.app.Activity

/** The insurance showcase's category selection, as the self-employed category link opens it. */
interface InsuranceCategorySelectionApi {
    val categorySelector: CategorySelector

    /** Shows the choice of an insurance category over [activity]. */
    fun interface CategorySelector {
        fun show(activity: Activity)
    }
}
