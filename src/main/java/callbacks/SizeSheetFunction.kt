package callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet.DetailsScreenSizeItemContent
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet.SafeBoxFilterBottomSheetFragment

/** The rows of a sheet's list ([kind] 19: a cell for each size of the safe box sizes sheet [target]). */
class SizeSheetFunction(private val target: Any, private val kind: Int) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        check(kind == 19) { "No sheet rows of kind $kind" }
        val fragment = target as SafeBoxFilterBottomSheetFragment
        val sizes = fragment.detailsScreen.sizes
        scope.items(sizes.size) { index ->
            DetailsScreenSizeItemContent(sizes[index], index, fragment).invoke(this, currentComposer as g4.Composer, 0)
        }
    }
}
