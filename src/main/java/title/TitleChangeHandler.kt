package title

import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

/** Shows a filters screen's title ([kind] 9: the safe box filters [target]) above its list. */
class TitleChangeHandler(private val target: Any, private val kind: Int) : Observer<String> {

    override fun onChanged(value: String) {
        check(kind == 9) { "No title change of kind $kind" }
        (target as SafeBoxFiltersActivity).binding.title.text = value
    }
}
