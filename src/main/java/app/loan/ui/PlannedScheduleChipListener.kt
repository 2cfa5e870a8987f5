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
                fragment.updateSelectedChip(fragment.currentPosition - fragment.lastPosition + 1)
                // While auto-scrolling, only the chip highlight changes and the list is not moved.
                if (!fragment.isAutoScrolling) {
                    val position = fragment.currentPosition
                    fragment.scrollToPosition(
                        (fragment.recyclerView.adapter as LoanPlannedScheduleFragment.PlannedScheduleAdapter).findPosition(position)
                    )
                }
            }

            // Reselecting the current chip matches neither branch and does nothing.
            chipId != selectedChipId.element -> {
                // The id is stored before the lookup, so an id missing from planItems still
                // becomes the remembered selection.
                selectedChipId.element = chipId
                // Each planItems entry pairs a list position (first) with a chip id (second).
                val index = fragment.planItems.indexOfFirst {
                    it.second == chipId
                }
                if (index > -1) {
                    val position = fragment.planItems[index].first
                    // During auto-scroll, currentPosition is left as it is and no scroll is
                    // requested.
                    if (fragment.isAutoScrolling) {
                        fragment.updateSelectedChip(index)
                        return
                    } else {
                        if (position != fragment.currentPosition) {
                            fragment.currentPosition = position
                        }
                        fragment.updateSelectedChip(index)
                        val adapter = fragment.recyclerView.adapter as LoanPlannedScheduleFragment.PlannedScheduleAdapter
                        fragment.scrollToPosition(
                            adapter.findPosition(position)
                        )
                    }
                } else return
            }
        }
    }

}
