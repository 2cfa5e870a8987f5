/*
 * Observer that answers each emitted details-screen value by showing a new size bottom sheet over
 * the filters activity, with the value carried in the sheet's arguments.
 */
package details

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet.SafeBoxFilterBottomSheetFragment

/** Opens the sheet about the safe box sizes ([kind] 15: over the safe box filters [target]). */
class DetailsScreenHandler(private val target: Any, private val kind: Int) : Observer<SafeBoxFilters.DetailsScreen> {

    override fun onChanged(value: SafeBoxFilters.DetailsScreen) {
        // Any other kind throws IllegalStateException before the cast is tried.
        check(kind == 15) { "No details screen of kind $kind" }
        val activity = target as SafeBoxFiltersActivity
        // The value is keyed sizeList, and each emission shows one more sheet.
        SafeBoxFilterBottomSheetFragment().apply { arguments = bundleOf("sizeList" to value) }
            .show(activity.supportFragmentManager, "SafeBoxFilterBottomSheetFragment")
    }
}
