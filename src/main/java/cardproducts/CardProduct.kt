package cardproducts

/** A card the client holds: its id, number and kind. */
data class CardProduct(val id: Long, val number: String?, val kind: Kind) {
    enum class Kind { CARD, ACCOUNT }
}
