package applybutton

import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

/** Enables the apply button ([kind] 11: of the safe box filters [target]) while a choice is made. */
class ApplyEnabledChangeHandler(private val target: Any, private val kind: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        check(kind == 11) { "No apply change of kind $kind" }
        (target as SafeBoxFiltersActivity).binding.applyButton.isEnabled = value
    }
}
