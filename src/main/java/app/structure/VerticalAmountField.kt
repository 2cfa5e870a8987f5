package app.structure

/** A title above an amount ([value]), stacked vertically. */
data class VerticalAmountField(
    override val id: String?,
    val title: String?,
    val value: String?,
    val variant: Variant,
    val appearance: Appearance,
) : CardModel() {
    enum class Variant { DEFAULT }

    enum class Appearance { DEFAULT }
}
