package chips

import ru.sber.nova.components.readonly.singlechiocechip.ChipGroupItem

/**
 * One chip: its [title], the [contentDescription] read out for it, the [listener] told when it is
 * tapped, whether it [isSelected], and its [iconRes] and [mask] (as the compiled callers pass them).
 * The group passes no position: the listener is told 0.
 */
class ChipItem(
    @get:JvmName("title") val title: String,
    @get:JvmName("contentDescription") val contentDescription: String?,
    val listener: ChipSelectListener,
    val isSelected: Boolean,
    val iconRes: Int = 0,
    val mask: Int = 0,
) : ChipGroupItem {
    override fun getTitle(): CharSequence = title

    override fun getSelected(): Boolean = isSelected

    override fun getContentDescription(): CharSequence? = contentDescription

    override fun onChipClick() = listener.selectValue(0)
}
