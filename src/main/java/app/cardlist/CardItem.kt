package app.cardlist

import app.products.Phone

/** A card in a mobile-bank list. */
data class CardItem(val id: Long, val name: String?) {

    /** The phone that gets the card's notifications, as the card checks read it. */
    var phone: Phone = Phone("")

    /** The costs offered for the card's new phone; null when the list gives none. */
    var newPhoneInfo: NewPhoneInfo? = null

    fun newPhoneInfo(): NewPhoneInfo? = newPhoneInfo
}
