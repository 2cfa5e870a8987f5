/*
 * Forwards day-count changes to a form listener as strings, but only when the new count passes the
 * presenter's validation; invalid counts are silently dropped.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget

import observable.ChangeListener
import observable.ValueChangeListener
import validation.ValidationResult
import java.math.BigDecimal

class DaysValueListener(
    val presenter: CustomRentPresenter,
    val onValueChanged: ValueChangeListener<String>
) : ChangeListener<Any?> {
    override fun onChange(oldVal: Any?, newVal: Any?) {
        // Both casts expect the observed value to hold an Int.
        val newInt = newVal as Int
        val oldInt = oldVal as Int
        if (presenter.validationCallbacks.complete(BigDecimal.valueOf(newInt.toLong())) == ValidationResult.success()) {
            onValueChanged.onValueChanged(oldInt.toString(), newInt.toString())
        }
    }
}
