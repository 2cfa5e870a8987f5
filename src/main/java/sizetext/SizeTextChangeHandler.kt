package sizetext

import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

/** Shows the text about the safe box sizes ([kind] 12: on the safe box filters [target]). */
class SizeTextChangeHandler(private val target: Any, private val kind: Int) : Observer<String> {

    override fun onChanged(value: String) {
        check(kind == 12) { "No size text change of kind $kind" }
        (target as SafeBoxFiltersActivity).binding.sizesText.text = value
    }
}
