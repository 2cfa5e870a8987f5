// Stand-in for the chip click listener of the Nova design system's chip group (outside library),
// under the name that the app's code imports.
package chipgroup

/** Told which chip of a group was tapped. */
fun interface ChipClickListener {
    fun onChipClick(index: Int)
}
