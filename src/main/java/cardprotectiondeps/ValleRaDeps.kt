package cardprotectiondeps

/** What the card protection screens need from the bank: the protection offered for the client's card. */
interface ValleRaDeps {
    /** The card protection the back end offers, or null when there is none. */
    fun cardProtectionOffer(): CardProtectionOffer?

    data class CardProtectionOffer(val cardId: String, val title: String, val price: String)
}
