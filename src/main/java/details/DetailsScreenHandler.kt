package details

import android.app.AlertDialog
import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity

/**
 * Shows what the safe box sizes are ([kind] 15: over the safe box filters [target]): the details'
 * title and text and, for each size, its title, size and description.
 */
class DetailsScreenHandler(private val target: Any, private val kind: Int) : Observer<SafeBoxFilters.DetailsScreen> {

    override fun onChanged(value: SafeBoxFilters.DetailsScreen) {
        check(kind == 15) { "No details screen of kind $kind" }
        val activity = target as SafeBoxFiltersActivity
        val sizes = value.sizes.joinToString("\n") { size ->
            listOfNotNull(size.title, size.itemSize, size.description).joinToString(" ")
        }
        AlertDialog.Builder(activity)
            .setTitle(value.title)
            .setMessage(listOfNotNull(value.text, sizes).joinToString("\n\n"))
            .show()
    }
}
