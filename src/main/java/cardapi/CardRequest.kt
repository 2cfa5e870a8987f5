package cardapi

/** The card that a card or receipt call (app.feature.card.ReceiptActions) is made for. */
class CardRequest
