// Plain stand-in: the documents ordering feature's list is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.efs.documentsordering.impl.presentation.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip

/** The documents to order, with the chip of the filter applied. */
class DocumentsOrderSelectableListFragment : Fragment() {
    @JvmField
    var filterChip: Chip? = null

    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
