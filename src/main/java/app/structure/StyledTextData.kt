package app.structure

/** A card with a title and a value text shown in [style], with a divider below when [showDivider]. */
data class StyledTextData(
    override val id: String?,
    val title: String?,
    val value: String?,
    val style: Style,
    val showDivider: Boolean,
) : CardModel() {
    enum class Style { DEFAULT, BOLD, BRAND, SECONDARY, DISABLED, WARNING }
}
