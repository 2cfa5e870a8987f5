package app.structure

/** A title and a value shown in one of the text [Style]s, with a divider under it when asked. */
data class StyledTextData(
    override val id: String?,
    val title: String?,
    val value: String?,
    val style: Style,
    val showDivider: Boolean,
) : CardModel() {
    enum class Style { DEFAULT, BOLD, BRAND, SECONDARY, DISABLED, WARNING }
}
