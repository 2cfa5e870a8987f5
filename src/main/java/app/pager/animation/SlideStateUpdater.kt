/*
 * Acts as the slide-state callback in the form of a function object. Given an inclusive index
 * range and a state, it rewrites the shared slideStates map: widgets inside the range take that
 * state and every other widget goes back to NONE.
 */
package app.pager.animation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

class SlideStateUpdater(
    private val slideStates: SnapshotStateMap<PrideTixDomainModel.Widget, SlideState>,
    private val widgets: SnapshotStateList<PrideTixDomainModel.Widget>,
) : (Int, Int, SlideState) -> Unit {

    /**
     * For widgets [A, B, C, D], invoke(1, 2, LEFT) gives A NONE, B LEFT, C LEFT and D NONE. If
     * startIndex > endIndex, the range is empty and every widget becomes NONE.
     */
    override fun invoke(startIndex: Int, endIndex: Int, slideState: SlideState) {
        val filteredWidgets = widgets
            .mapIndexed { index, widget ->
                when (index) {
                    in startIndex..endIndex -> {
                        widget to slideState
                    }

                    else -> {
                        widget to SlideState.NONE
                    }
                }
            }.toMutableStateMap()

        // Every current widget's entry is overwritten in a single call. Entries for widgets no
        // longer in the list stay as they were.
        slideStates.putAll(filteredWidgets)
    }
}
