package cards

/** A card item's state: the [payload] its click hands on. */
class CardItemState(@JvmField val payload: CardItemPayload)
