package cardnew.phone

/** The phone a new card's notifications go to, by the payment that set it. */
data class CardNewPhoneDetail(val paymentId: Long, val phoneNumber: String?)
