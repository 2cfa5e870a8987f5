/*
 * Holds one footer button's icon, title, click handler and style token.
 */
package shop.currency

import ru.sber.nova.composecore.theming.NovaTokens

internal data class SempFooterButton(
    val iconRes: Int,
    val title: String,
    val onClick: () -> Unit,
    val token: NovaTokens,
)
