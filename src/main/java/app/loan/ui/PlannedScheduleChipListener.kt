package app.loan.ui

import com.google.android.material.chip.ChipGroup
import kotlin.jvm.internal.Ref
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanPlannedScheduleFragment

class PlannedScheduleChipListener(
    val selectedChipId: Ref.IntRef,
    val fragment: LoanPlannedScheduleFragment
): ChipGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(chipGroup: ChipGroup, chipId: Int) {
        when {
            // a deselected chip gets checked again
            chipId == -1 -> {
                // Checking the stored chip again means the group never stays without a selection.
                chipGroup.check(selectedChipId.element)
                fragment.selectChip(fragment.lastCheckedIndex - fragment.chipIndexOffset + 1)
                // While auto-scrolling, only the chip highlight changes and the list is not moved.
                if (!fragment.isProgrammaticScroll) {
                    val position = fragment.lastCheckedIndex
                    fragment.startSmoothScrollTo(
                        (fragment.recyclerView.adapter as LoanPlannedScheduleFragment.PlannedScheduleAdapter).offsetOfItem(position)
                    )
                }
            }

            // Reselecting the current chip matches neither branch and does nothing.
            chipId != selectedChipId.element -> {
                // The id is stored before the lookup, so an id missing from pendingPairs still
                // becomes the remembered selection.
                selectedChipId.element = chipId
                // Each pendingPairs entry pairs a list position (first) with a chip id (second).
                val index = fragment.pendingPairs.indexOfFirst {
                    it.second == chipId
                }
                if (index > -1) {
                    val position = fragment.pendingPairs[index].first
                    // During auto-scroll, lastCheckedIndex is left as it is and no scroll is
                    // requested.
                    if (fragment.isProgrammaticScroll) {
                        fragment.selectChip(index)
                        return
                    } else {
                        if (position != fragment.lastCheckedIndex) {
                            fragment.lastCheckedIndex = position
                        }
                        fragment.selectChip(index)
                        val adapter = fragment.recyclerView.adapter as LoanPlannedScheduleFragment.PlannedScheduleAdapter
                        fragment.startSmoothScrollTo(
                            adapter.offsetOfItem(position)
                        )
                    }
                } else return
            }
        }
    }

}
