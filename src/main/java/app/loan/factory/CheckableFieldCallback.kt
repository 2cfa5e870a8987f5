package app.loan.factory

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * One callback of its [owner], chosen by [index]: 0, the transparent loan screen's success (runs
 * the navigation on the activity). The loan workflow's checkable field (app.loans.wf2) builds one
 * with index 2 for its new state; that branch comes with its presenter, not in the build yet.
 */
class CheckableFieldCallback(private val owner: Any, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(value: Any?) {
        when (index) {
            0 -> (value as (Activity) -> Unit).invoke(owner as Activity)
            else -> throw IllegalArgumentException("No callback $index")
        }
    }
}
