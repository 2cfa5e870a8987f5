package app.widget

/** A landlords card with the estate's owner; its request names the owner as the product. */
data class EstateCardFull(
    val info: EstateCardInfo,
    val owner: EstateCardOwner,
    val label: EstateCardLabel,
) : EstateCard {
    override fun info(): EstateCardInfo = info
}
