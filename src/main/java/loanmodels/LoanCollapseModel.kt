package loanmodels

import androidx.lifecycle.LiveData
import collapse.CollapseFields
import listeners.OpenListener

/**
 * A loan screen's collapsible block: its title, its rows, whether it is open (observed, so the
 * view follows it), what a tap on the header does, and the side margins in dp.
 */
data class LoanCollapseModel(
    @JvmField val title: String,
    @JvmField val fields: CollapseFields,
    @JvmField val isOpen: LiveData<Boolean>,
    @JvmField val openListener: OpenListener,
    @JvmField val marginStart: Float = 16f,
    @JvmField val marginEnd: Float = 16f,
)
