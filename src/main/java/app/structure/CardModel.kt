package app.structure

/** A card of a structure screen: each kind of card has its own data and an optional id. */
abstract class CardModel {
    abstract val id: String?
}
