package cards

/**
 * One note card of a horizontal card row (see app.compose3.CardsSection): its title, description
 * and footer, the design-system name of its trailing icon, and what a tap does (no tap, no icon,
 * when null).
 */
data class CardData(
    val title: String,
    val description: String,
    val footer: String,
    val iconKey: String,
    val onClick: (() -> Unit)? = null,
)
