/*
 * Inflates the term-range widget layout and keeps references to its text input field and its
 * single-choice chip field, so callers can reach them after createView returns. Both lateinit
 * properties are assigned only inside createView, so reading termRangeView, termChipField or
 * chipsView before createView has run throws UninitializedPropertyAccessException.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import viewfactory.ViewFactory

import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField
import ru.sber.nova.components.textfields.DesignTextInputBaseField
import ru.melrano.mobile.feature.efs.elrivex.impl.R

internal class TermRangeWidgetHolder : ViewFactory {

    lateinit var termRangeView: DesignTextInputBaseField
        private set

    lateinit var termChipField: DesignSingleChoiceChipField
        private set


    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        // attachToRoot is false, so the inflated view is returned for the caller to place rather
        // than being added to viewGroup here.
        val rootView = layoutInflater.inflate(
            R.layout.widget_sb_prevalidation_term_range,
            viewGroup,
            false
        )
        termRangeView = rootView.findViewById(R.id.sbrf_sb_mapped_widget_term_range_view)
        termChipField = rootView.findViewById(R.id.sbrf_sb_mapped_widget_term_range_chip_field)
        return rootView
    }

    /** The chip field under the name the renderer reads. */
    val chipsView: DesignSingleChoiceChipField get() = termChipField
}
