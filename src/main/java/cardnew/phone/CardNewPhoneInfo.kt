package cardnew.phone

/** What a new card's notifications would cost on the new phone: the full and the economy tariff, formatted. */
data class CardNewPhoneInfo(val newAmount: String, val savedAmount: String)
