// Plain stand-in: the documents ordering list is not in this app; only what the shared observers (app/dispatch) call.
package chips

import android.view.View
import ru.melrano.mobile.feature.efs.documentsordering.impl.presentation.fragments.DocumentsOrderSelectableListFragment

/** Closing the filter chip of [target]'s screen ([tag] 1: the documents ordering list) hides the chip. */
class ChipCloseClickListener(private val target: Any?, private val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as DocumentsOrderSelectableListFragment
        fragment.setVisible(fragment.filterChip, false)
    }
}
