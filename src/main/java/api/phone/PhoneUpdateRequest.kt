package api.phone

/** Changes the phones that a card's notifications go to: per card, its phone entries. */
data class PhoneUpdateRequest(val request: Body) {
    data class Body(val phones: List<CardUpdate>)

    data class CardUpdate(val cardId: Long, val phones: List<PhoneEntry>)

    /** One phone of a card; [type] says which kind of notification phone it is. */
    data class PhoneEntry(val phone: String, val type: String)
}
