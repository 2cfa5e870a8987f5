package chips

import ru.sber.nova.components.readonly.singlechiocechip.ChipGroupItem

/** One chip of a chips block: its id, the text it shows and whether it is picked. */
data class SelectedProduct(
    val id: String,
    @get:JvmName("titleText") val title: String,
    val isSelected: Boolean = false,
) : ChipGroupItem {

    override fun getTitle(): CharSequence = title

    override fun getSelected(): Boolean = isSelected
}
