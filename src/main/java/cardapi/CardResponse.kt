package cardapi

/** What a card call (app.feature.card.ReceiptActions) answers when it fails. */
class CardResponse
