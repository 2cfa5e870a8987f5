package app.cardlist

/** A card in a mobile-bank list. */
data class CardItem(val id: Long, val name: String?)
