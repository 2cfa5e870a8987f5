package models

import ru.sber.nova.composecore.theming.NovaTokens

/** The self-employed main menu: an optional header and footer, and its actions. */
data class MainMenuModel(
    val header: Header?,
    val footer: Footer?,
    val actions: List<Action>,
) {
    data class Header(val title: String?)

    data class Footer(val text: String?)

    /** One action: its title, icon and tint, and the deeplink it opens with its analytics event. */
    data class Action(
        val id: String,
        val title: String,
        val accessibilityLabel: String,
        val iconResource: Int,
        val iconTint: NovaTokens,
        val analytics: Analytics,
    )

    data class Analytics(
        val deeplink: String,
        val eventLabel: String,
        val eventContext: String,
    )
}
