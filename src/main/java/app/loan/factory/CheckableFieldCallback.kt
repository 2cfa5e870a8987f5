package app.loan.factory

import android.app.Activity
import androidx.lifecycle.Observer
import app.loans.wf2.ValueFieldPresenter

/**
 * One callback of its [owner], chosen by [index]: 0, the transparent loan screen's success (runs
 * the navigation on the activity). The loan workflow's checkable field (app.loans.wf2) builds one
 * with index 2 for its new state: the presenter keeps the field's checked state.
 */
class CheckableFieldCallback(private val owner: Any, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(value: Any?) {
        when (index) {
            0 -> (value as (Activity) -> Unit).invoke(owner as Activity)
            2 -> (owner as ValueFieldPresenter).valueHolder.set(value as Boolean)
            else -> throw IllegalArgumentException("No callback $index")
        }
    }
}
