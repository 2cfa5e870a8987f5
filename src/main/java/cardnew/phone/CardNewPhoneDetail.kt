package cardnew.phone

/**
 * The phone detail of a new card, as [app.contract2.RecordLookup] finds it: whether the product phone
 * list loaded, and the new phone's costs (null when the card has none).
 */
data class CardNewPhoneDetail(val isSuccess: Boolean, val cardNewPhoneInfo: CardNewPhoneInfo?)
