package cardapi

/** What polling a card session (app.feature.card.ReceiptActions.doPoll) answers when it fails. */
class SessionInfo
