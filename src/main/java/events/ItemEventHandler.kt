package events

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import safebox.models.SearchOnMapParams
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

/**
 * Hands the chosen filters back to the map that opened the filters screen ([kind] 2: the safe box
 * filters [target]): the term in days, its text and the chosen sizes, then closes the screen.
 */
class ItemEventHandler(private val kind: Int, private val target: Any, private val context: Any) :
    Observer<SearchOnMapParams> {

    override fun onChanged(value: SearchOnMapParams) {
        check(kind == 2) { "No item event of kind $kind" }
        val activity = target as SafeBoxFiltersActivity
        activity.setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("days", value.days)
                .putExtra("daysText", value.daysText)
                .putStringArrayListExtra("sizes", ArrayList(value.sizeList))
        )
        activity.finish()
    }
}
