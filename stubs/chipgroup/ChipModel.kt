// Stand-in for the chip model of the Nova design system's chip group (outside library), under the
// name that the app's code imports.
package chipgroup

import ru.sber.nova.components.readonly.singlechiocechip.ChipGroupItem

/** One chip of a group: its text, whether it is chosen, and who is told when it is tapped. */
data class ChipModel(
    @get:JvmName("title") val title: CharSequence,
    @get:JvmName("selected") val selected: Boolean = false,
    val index: Int = 0,
    val clickListener: ChipClickListener? = null
) : ChipGroupItem {
    override fun getTitle(): CharSequence = title

    override fun getSelected(): Boolean = selected

    override fun onChipClick() {
        clickListener?.onChipClick(index)
    }
}
