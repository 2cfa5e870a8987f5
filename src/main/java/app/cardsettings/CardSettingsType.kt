/*
 * Separates settings tied to a specific card type from default settings.
 */
package app.cardsettings

import products.CardProduct

sealed interface CardSettingsType {
    data class CardSettings(val relation: CardProduct.CardType) : CardSettingsType
    object CardSettingsDefault : CardSettingsType
}
