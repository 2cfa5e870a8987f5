package cards

/** What a card item's click hands on with the card's text. */
interface CardItemPayload
