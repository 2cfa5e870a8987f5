package cardapi

/** The state of a card session that polling it (app.feature.card.ReceiptActions.doPoll) answers. */
class SessionStatus
